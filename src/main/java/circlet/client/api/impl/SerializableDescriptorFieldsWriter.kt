/*
 * Writes the fields of a SerializableDescriptor as JSON array elements, one per entry of
 * parent.fields in iteration order, each serialized by jsonify_SettingFieldDescription with the
 * held registry.
 */
package circlet.client.api.impl

import circlet.client.api.SerializableDescriptor
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class SerializableDescriptorFieldsWriter(private val parent : SerializableDescriptor, private val registry : ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array : JsonArrayBuilderContext) {
        for (entry in parent.fields) {
            // Each field becomes its own element, so a descriptor with no fields pushes nothing.
            array.pushValue {
                value {
                    jsonify_SettingFieldDescription(entry, this, registry)
                }
            }

        }
    }
}
