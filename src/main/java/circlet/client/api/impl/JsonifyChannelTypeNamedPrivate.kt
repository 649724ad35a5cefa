/*
 * Exposes the ChannelTypeNamedPrivate JSON writer as a singleton function object that holds no
 * state of its own.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypeNamedPrivate
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * The arrow type used here is the same type as Function3 with a Unit result, so this object fits
 * the same slots as the Function3 declarations.
 */
object JsonifyChannelTypeNamedPrivate : (ChannelTypeNamedPrivate, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Writes nothing itself; the output comes from the delegated call.
     */
    override fun invoke(receiver: ChannelTypeNamedPrivate, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) =
        jsonify_ChannelTypeNamedPrivate(receiver, builder, registry)
}
