/*
 * Wraps jsonify_M2ChannelCreatedItemDetails in a stateless object so it can be supplied wherever a
 * three-argument function value is wanted.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelCreatedItemDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object JsonifyM2ChannelCreatedItemDetails : Function3<M2ChannelCreatedItemDetails, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * All three arguments are forwarded unchanged.
     */
    override fun invoke(receiver: M2ChannelCreatedItemDetails, builder:JsonBuilderContext, registry:ExtendableSerializationRegistry):Unit = jsonify_M2ChannelCreatedItemDetails(receiver, builder, registry)
}
