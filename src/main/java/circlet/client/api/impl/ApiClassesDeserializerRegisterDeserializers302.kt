/*
 * Hands an M2ChannelContentLocation, a JSON builder and a registry to
 * jsonify_M2ChannelContentLocation, as a singleton function value.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelContentLocation
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers302 : (M2ChannelContentLocation, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override operator fun invoke(receiver: M2ChannelContentLocation, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // The result is Unit; builder carries the output, and registry is passed on unchanged.
        return receiver.jsonify_M2ChannelContentLocation(builder, registry)
    }

}
