package circlet.client.api

import circlet.common.settings.SettingField
import circlet.common.settings.SettingsDescriptor
import circlet.platform.api.serialization.ApiSerializable

/**
 * Serializable value object that mirrors the structure of a [SettingsDescriptor]:
 * a named group of [SettingFieldDescription]s and nested groups.
 * Use [toSettingsDescriptor] to turn it back into a [SettingsDescriptor].
 */
@ApiSerializable
data class SerializableDescriptor(
        val name: String,
        val description: String,
        val fields: List<SettingFieldDescription>,
        val groups: List<SerializableDescriptor>,
        val featureFlag: String?
) {
    fun toSettingsDescriptor(
            parent: String? = null
    ): SettingsDescriptor {
        return object : SettingsDescriptor(name, parent, description, featureFlag) {
            /**
             * Fields for which toSettingField returns null are dropped, so the result can hold
             * fewer fields than were serialized.
             */
            override val fields: MutableList<SettingField<*>> =
                    this@SerializableDescriptor.fields.mapNotNull { field ->
                        field.toSettingField()
                    }.toMutableList()

            /**
             * Nested groups are built recursively, each taking this descriptor's selector as its
             * parent.
             */
            override val groups: MutableList<SettingsDescriptor> =
                    this@SerializableDescriptor.groups.map { group ->
                        group.toSettingsDescriptor(parent = selector)
                    }.toMutableList()
        }
    }
}
