/*
 * Unfurl details that carry one Ref to a TD_Team.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

import platform.common.UnfurlDetails

@ApiSerializable
class UnfurlDetailsTeam(
    val team: Ref<TD_Team>
) : UnfurlDetails
