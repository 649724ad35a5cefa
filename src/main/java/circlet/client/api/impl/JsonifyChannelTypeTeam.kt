/*
 * Adapts the ChannelTypeTeam serializer into a stateless singleton that implements Function3.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypeTeam
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object JsonifyChannelTypeTeam : Function3<ChannelTypeTeam, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Adds no logic of its own: the builder receives only what the delegated writer produces for
     * this receiver.
     */
    override fun invoke(receiver: ChannelTypeTeam, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) =
        jsonify_ChannelTypeTeam(receiver, builder, registry)
}
