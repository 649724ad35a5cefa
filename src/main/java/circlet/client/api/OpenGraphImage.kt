/*
 * Serializable image entry with a required url and optional mime, size and alt text; OpenGraph
 * reads all of these except alt.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable
import platform.common.Serializable

@Serializable
@ApiSerializable
data class OpenGraphImage(
    val url: String,
    val mime: String?,
    val width: Int?,
    val height: Int?,
    val alt: String?
) : OpenGraphType
