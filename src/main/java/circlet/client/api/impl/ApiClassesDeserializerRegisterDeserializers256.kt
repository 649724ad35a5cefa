/*
 * Exposes jsonify_ChannelSubscribersCounter as a stateless Function3 value that code expecting a
 * function object can hold and call directly.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelSubscribersCounter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiClassesDeserializerRegisterDeserializers256 : Function3<ChannelSubscribersCounter, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Receiver, builder and registry are forwarded as they are, and any output stays in builder.
     */
    public override fun invoke(receiver: ChannelSubscribersCounter, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit {
        jsonify_ChannelSubscribersCounter(receiver, builder, registry)
    }
}
