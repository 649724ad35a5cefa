/*
 * Gives jsonify_M2ChannelContentNamedPrivateChannel the shape of a singleton Function3, so it can
 * be stored or passed around as a value.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelContentNamedPrivateChannel
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object JsonifyM2ChannelContentNamedPrivateChannel : Function3<M2ChannelContentNamedPrivateChannel, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Receiver, builder and registry reach the delegate untouched, in the same order.
     */
    override fun invoke(receiver: M2ChannelContentNamedPrivateChannel, builder:JsonBuilderContext, registry:ExtendableSerializationRegistry):Unit = jsonify_M2ChannelContentNamedPrivateChannel(receiver, builder, registry)
}
