/*
 * Pairs a default setting with a description and converts it to a SettingField through makeField.
 */
package circlet.client.api

import circlet.common.settings.SettingField
import circlet.common.settings.makeField
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class SettingFieldDescription(
        val defaultEntry: Setting,
        val description: String
) {
    /**
     * Returns null when makeField yields none, and SerializableDescriptor then drops that field
     * via mapNotNull.
     */
    fun toSettingField(): SettingField<*>? {
        return makeField(defaultEntry.selector, defaultEntry.value, description)
    }
}
