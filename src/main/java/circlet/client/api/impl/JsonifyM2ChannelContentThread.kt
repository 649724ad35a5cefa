/*
 * Lets jsonify_M2ChannelContentThread be handed around as a singleton Function3 rather than called
 * only by its name.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelContentThread
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object JsonifyM2ChannelContentThread : Function3<M2ChannelContentThread, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Pure pass-through: the object adds no logic or state.
     */
    override fun invoke(receiver: M2ChannelContentThread, builder:JsonBuilderContext, registry:ExtendableSerializationRegistry):Unit = jsonify_M2ChannelContentThread(receiver, builder, registry)
}
