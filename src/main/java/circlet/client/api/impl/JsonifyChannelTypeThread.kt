/*
 * Makes the ChannelTypeThread JSON writer available as a singleton function object without state.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypeThread
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object JsonifyChannelTypeThread : Function3<ChannelTypeThread, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * The expression body returns whatever the top-level writer returns, after passing it the
     * three arguments in their original order.
     */
    override fun invoke(
        receiver: ChannelTypeThread,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_ChannelTypeThread(receiver, builder, registry)
}
