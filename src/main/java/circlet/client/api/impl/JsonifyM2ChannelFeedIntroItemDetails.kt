/*
 * Exposes jsonify_M2ChannelFeedIntroItemDetails as a singleton Function3 value, so it can be
 * stored or passed instead of called by name.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelFeedIntroItemDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object JsonifyM2ChannelFeedIntroItemDetails : Function3<M2ChannelFeedIntroItemDetails, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Output and failures come only from the delegate.
     */
    override fun invoke(receiver: M2ChannelFeedIntroItemDetails, builder:JsonBuilderContext, registry:ExtendableSerializationRegistry):Unit = jsonify_M2ChannelFeedIntroItemDetails(receiver, builder, registry)
}
