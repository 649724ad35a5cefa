/*
 * Adapts jsonify_StringCFValue to Function3 so a StringCFValue, builder and registry can be handed
 * over through a function-typed reference.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.StringCFValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Nothing is returned, so the outcome is visible only through the builder or registry the caller
 * supplied.
 */
internal object ApiClassesDeserializerRegisterDeserializers432 : Function3<StringCFValue, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override operator fun invoke(receiver: StringCFValue, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit = jsonify_StringCFValue(receiver, builder, registry)
}
