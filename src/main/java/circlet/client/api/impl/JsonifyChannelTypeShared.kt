/*
 * Packages the ChannelTypeShared JSON writer as a singleton function value that keeps no state.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypeShared
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Written with the arrow type syntax, which is identical to Function3 with a Unit result.
 */
object JsonifyChannelTypeShared : (ChannelTypeShared, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Forwards the receiver, builder and registry unchanged.
     */
    override fun invoke(receiver: ChannelTypeShared, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) =
        jsonify_ChannelTypeShared(receiver, builder, registry)
}
