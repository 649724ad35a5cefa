/*
 * Lets the ChannelTypeObsolete serializer be handed around as a plain function value through a
 * singleton with no state.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypeObsolete
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object JsonifyChannelTypeObsolete : (ChannelTypeObsolete, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * All output is produced by the delegated call, which gets the receiver, the builder and the
     * registry exactly as passed in.
     */
    override fun invoke(receiver: ChannelTypeObsolete, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) =
        jsonify_ChannelTypeObsolete(receiver, builder, registry)
}
