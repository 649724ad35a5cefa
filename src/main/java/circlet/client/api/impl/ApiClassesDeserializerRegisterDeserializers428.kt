/*
 * Provides jsonify_ProfileListCFType as a Function3 object, handing a ProfileListCFType with its
 * JSON builder and registry to that function.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.ProfileListCFType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Stateless singleton: every invocation simply delegates, keeping the receiver, builder and
 * registry in the same positions as the wrapped call.
 */
internal object ApiClassesDeserializerRegisterDeserializers428 : Function3<ProfileListCFType, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override operator fun invoke(receiver: ProfileListCFType, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit = jsonify_ProfileListCFType(receiver, builder, registry)
}
