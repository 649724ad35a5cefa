/*
 * Wraps jsonify_StringCFType as a callable Function3 value taking a StringCFType, a JSON builder
 * and a registry in that order.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.StringCFType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * A single stateless object instance serves every call, passing all three arguments through
 * untouched to the wrapped function.
 */
internal object ApiClassesDeserializerRegisterDeserializers431 : Function3<StringCFType, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override operator fun invoke(receiver: StringCFType, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit = jsonify_StringCFType(receiver, builder, registry)
}
