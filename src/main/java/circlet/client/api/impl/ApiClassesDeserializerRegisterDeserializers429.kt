/*
 * Wraps jsonify_ProfileListCFValue as a Function3 value so it can be supplied wherever a
 * receiver-builder-registry function is expected.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.ProfileListCFValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Holds no data, so sharing the one object instance across calls cannot carry anything from one
 * call into the next.
 */
internal object ApiClassesDeserializerRegisterDeserializers429 : Function3<ProfileListCFValue, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override operator fun invoke(receiver: ProfileListCFValue, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit = jsonify_ProfileListCFValue(receiver, builder, registry)
}
