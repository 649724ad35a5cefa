/*
 * Serializable name of a kind of location equipment, with an archived flag.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class TD_LocationEquipmentType(
    val name: String,
    val archived: Boolean
)
