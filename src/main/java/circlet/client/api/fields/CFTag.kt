package circlet.client.api.fields

import circlet.platform.api.serialization.ApiSerializable

/**
 * Names a kind of custom field ("STRING", "DATE" ...), shared by its [CFType], [CFValue] and
 * [CFConstraint].
 */
@ApiSerializable
data class CFTag(
    val tag: String
)
