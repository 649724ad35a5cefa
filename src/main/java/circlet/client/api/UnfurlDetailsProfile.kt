/*
 * Unfurl details that carry one Ref to a TD_MemberProfile.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

import platform.common.UnfurlDetails

@ApiSerializable
class UnfurlDetailsProfile(
    val profile: Ref<TD_MemberProfile>
) : UnfurlDetails
