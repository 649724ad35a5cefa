/*
 * Wraps the top-level ChannelTypeMention JSON writer in a stateless singleton, so it can be stored
 * or passed wherever a three-argument function value is expected.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypeMention
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object JsonifyChannelTypeMention : Function3<ChannelTypeMention, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards all three arguments unchanged and in the same order.
     */
    override fun invoke(receiver: ChannelTypeMention, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) =
        jsonify_ChannelTypeMention(receiver, builder, registry)
}
