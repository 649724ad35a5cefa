/*
 * Gives jsonify_M2ChannelRestoredItemDetails the form of a singleton Function3 that can be passed
 * around as a value.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelRestoredItemDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object JsonifyM2ChannelRestoredItemDetails : Function3<M2ChannelRestoredItemDetails, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Adds no behaviour of its own; the arguments go straight through.
     */
    override fun invoke(receiver: M2ChannelRestoredItemDetails, builder:JsonBuilderContext, registry:ExtendableSerializationRegistry):Unit = jsonify_M2ChannelRestoredItemDetails(receiver, builder, registry)
}
