/*
 * Turns the ChannelTypeP2P JSON writer into a reusable singleton function value with no fields.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypeP2P
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object JsonifyChannelTypeP2P : Function3<ChannelTypeP2P, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards all three arguments in order; the result is the Unit returned by the delegated
     * call.
     */
    override fun invoke(receiver: ChannelTypeP2P, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) =
        jsonify_ChannelTypeP2P(receiver, builder, registry)
}
