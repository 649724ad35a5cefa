/*
 * Serializable location map picture with creation time and optional width and height.
 */
package circlet.client.api

import circlet.platform.api.KDateTime
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class TD_LocationMap(
    val id: String,
    val picture: String,
    val created: KDateTime,
    val width: Int?,
    val height: Int?
)
