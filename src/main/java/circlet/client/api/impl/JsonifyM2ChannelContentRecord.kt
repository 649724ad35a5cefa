/*
 * Turns jsonify_M2ChannelContentRecord into a singleton function object taking a record, a
 * JsonBuilderContext and a registry.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelContentRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object JsonifyM2ChannelContentRecord : Function3<M2ChannelContentRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Any output or exception comes straight from the delegate.
     */
    override fun invoke(receiver: M2ChannelContentRecord, builder:JsonBuilderContext, registry:ExtendableSerializationRegistry):Unit = jsonify_M2ChannelContentRecord(receiver, builder, registry)
}
