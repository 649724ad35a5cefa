/*
 * Exposes jsonify_M2ChannelContentMention as a stateless Function3 object that callers can hold
 * and invoke like a lambda.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelContentMention
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object JsonifyM2ChannelContentMention : Function3<M2ChannelContentMention, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Nothing is written here; the delegate does all the work.
     */
    override fun invoke(receiver: M2ChannelContentMention, builder:JsonBuilderContext, registry:ExtendableSerializationRegistry):Unit = jsonify_M2ChannelContentMention(receiver, builder, registry)
}
