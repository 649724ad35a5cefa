/*
 * Adapts jsonify_ProfileCFValue to the Function3 interface so the call can be held as a value and
 * invoked later.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.ProfileCFValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * The invoke result is Unit, so callers get nothing back and rely on what jsonify_ProfileCFValue
 * does with the builder.
 */
internal object ApiClassesDeserializerRegisterDeserializers427 : Function3<ProfileCFValue, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override operator fun invoke(receiver: ProfileCFValue, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit = jsonify_ProfileCFValue(receiver, builder, registry)
}
