/*
 * Serializable video entry with a required url and optional mime and size, which OpenGraph
 * exposes.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable
import platform.common.Serializable

@Serializable
@ApiSerializable
data class OpenGraphVideo(
    val url: String,
    val mime: String?,
    val width: Int?,
    val height: Int?
) : OpenGraphType
