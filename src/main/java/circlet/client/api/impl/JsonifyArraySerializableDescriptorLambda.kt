/*
 * Serializes an array of descriptors into a JSON array: each descriptor becomes one pushed value,
 * written by the descriptor serializer with the held registry, in array order.
 */
package circlet.client.api.impl

import circlet.client.api.SerializableDescriptor
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyArraySerializableDescriptorLambda(private val descriptors: Array<SerializableDescriptor>, internal val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        for (descriptor in descriptors) {
            arrayContext.pushValue {
                value {
                    jsonify_SerializableDescriptor(descriptor, this, registry)
                }
            }
        }
    }
}
