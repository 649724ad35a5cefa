/*
 * Hands an M2ChannelContentMember, a JSON builder and a registry to
 * jsonify_M2ChannelContentMember, as a singleton function value.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelContentMember
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers303 : (M2ChannelContentMember, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override operator fun invoke(receiver: M2ChannelContentMember, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // Nothing is returned or caught; builder gets the output and failures reach the caller.
        return receiver.jsonify_M2ChannelContentMember(builder, registry)
    }

}
