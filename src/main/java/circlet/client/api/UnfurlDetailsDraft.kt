/*
 * Unfurl details carrying a draft string and its title.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

import platform.common.UnfurlDetails

@ApiSerializable
class UnfurlDetailsDraft(
    val draft: String,
    val title: String
) : UnfurlDetails
