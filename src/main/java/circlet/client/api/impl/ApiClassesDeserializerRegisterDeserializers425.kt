/*
 * Turns jsonify_IntListCFValue into a Function3 object, so code expecting a function of receiver,
 * builder and registry can call it.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.IntListCFValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * The argument order matters: the receiver comes first, then the JsonBuilderContext, then the
 * ExtendableSerializationRegistry, matching the wrapped function.
 */
internal object ApiClassesDeserializerRegisterDeserializers425 : Function3<IntListCFValue, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override operator fun invoke(receiver: IntListCFValue, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit = jsonify_IntListCFValue(receiver, builder, registry)
}
