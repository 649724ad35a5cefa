/*
 * Packages jsonify_ProfileCFType as a Function3 object that forwards a ProfileCFType, a builder
 * and a registry without changing them.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.ProfileCFType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * No fields and no logic of its own, so one singleton instance can be reused for every
 * ProfileCFType passed in.
 */
internal object ApiClassesDeserializerRegisterDeserializers426 : Function3<ProfileCFType, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override operator fun invoke(receiver: ProfileCFType, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit = jsonify_ProfileCFType(receiver, builder, registry)
}
