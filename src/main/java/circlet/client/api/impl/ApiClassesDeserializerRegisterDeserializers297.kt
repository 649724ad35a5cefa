/*
 * Hands an M2ChannelArchivedItemDetails, a JSON builder and a registry to
 * jsonify_M2ChannelArchivedItemDetails, as a singleton function value.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelArchivedItemDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers297 : (M2ChannelArchivedItemDetails, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override operator fun invoke(receiver: M2ChannelArchivedItemDetails, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // Nothing is returned or caught; builder receives the output and any exception propagates
        // to the caller.
        return receiver.jsonify_M2ChannelArchivedItemDetails(builder, registry)
    }

}
