/*
 * Writes the groups of a SerializableDescriptor as JSON array elements, one per group in iteration
 * order; each group is itself a SerializableDescriptor, serialized by
 * jsonify_SerializableDescriptor with the same registry.
 */
package circlet.client.api.impl

import circlet.client.api.SerializableDescriptor
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class SerializableDescriptorGroupsWriter(private val parent : SerializableDescriptor, private val registry : ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array : JsonArrayBuilderContext) {
        for (entry in parent.groups) {
            // Each group becomes its own element, so a descriptor with no groups pushes nothing.
            array.pushValue {
                value {
                    jsonify_SerializableDescriptor(entry, this, registry)
                }
            }

        }
    }
}
