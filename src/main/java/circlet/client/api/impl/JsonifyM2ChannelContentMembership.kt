/*
 * Wraps jsonify_M2ChannelContentMembership in a stateless singleton, so it can be passed wherever
 * a three-argument function value is expected.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelContentMembership
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object JsonifyM2ChannelContentMembership : Function3<M2ChannelContentMembership, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards all three arguments unchanged and in order.
     */
    override fun invoke(receiver: M2ChannelContentMembership, builder:JsonBuilderContext, registry:ExtendableSerializationRegistry):Unit = jsonify_M2ChannelContentMembership(receiver, builder, registry)
}
