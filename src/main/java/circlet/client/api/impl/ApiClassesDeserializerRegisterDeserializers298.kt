/*
 * Hands an M2ChannelContactObsolete, a JSON builder and a registry to
 * jsonify_M2ChannelContactObsolete, as a singleton function value.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelContactObsolete
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers298 : (M2ChannelContactObsolete, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override operator fun invoke(receiver: M2ChannelContactObsolete, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // No result comes back; builder receives the output, and registry is forwarded unchanged.
        return receiver.jsonify_M2ChannelContactObsolete(builder, registry)
    }

}
