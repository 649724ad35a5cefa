/*
 * Hands an M2ChannelContentArticle, a JSON builder and a registry to
 * jsonify_M2ChannelContentArticle, as a singleton function value.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelContentArticle
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers301 : (M2ChannelContentArticle, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override operator fun invoke(receiver: M2ChannelContentArticle, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // Exceptions from the jsonify call are not caught and propagate to the caller.
        return receiver.jsonify_M2ChannelContentArticle(builder, registry)
    }

}
