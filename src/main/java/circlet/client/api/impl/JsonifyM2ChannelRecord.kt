/*
 * Makes jsonify_M2ChannelRecord available as a stateless three-argument function object.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object JsonifyM2ChannelRecord : Function3<M2ChannelRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Calls the delegate with the same receiver, builder and registry, in order.
     */
    override fun invoke(receiver: M2ChannelRecord, builder:JsonBuilderContext, registry:ExtendableSerializationRegistry):Unit = jsonify_M2ChannelRecord(receiver, builder, registry)
}
