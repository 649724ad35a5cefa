/*
 * Wraps jsonify_IntCFType as a Function3 value that hands an IntCFType, a JSON builder and a
 * registry straight to that function.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.IntCFType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Being an object with no fields, one shared instance serves every call without keeping state
 * between them.
 */
internal object ApiClassesDeserializerRegisterDeserializers422 : Function3<IntCFType, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override operator fun invoke(receiver: IntCFType, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit = jsonify_IntCFType(receiver, builder, registry)
}
