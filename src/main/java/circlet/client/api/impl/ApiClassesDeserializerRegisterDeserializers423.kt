/*
 * Exposes jsonify_IntCFValue as a callable Function3 object, passing the receiver, the builder and
 * the registry through in the same order.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.IntCFValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Returns Unit, so whatever the call produces lands in the builder or registry it is handed, not
 * in a result.
 */
internal object ApiClassesDeserializerRegisterDeserializers423 : Function3<IntCFValue, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override operator fun invoke(receiver: IntCFValue, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit = jsonify_IntCFValue(receiver, builder, registry)
}
