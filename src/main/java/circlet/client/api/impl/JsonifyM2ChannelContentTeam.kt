/*
 * Packages jsonify_M2ChannelContentTeam as a stateless Function3 value that can be passed around
 * and invoked directly.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelContentTeam
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object JsonifyM2ChannelContentTeam : Function3<M2ChannelContentTeam, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Delegates with identical arguments and returns Unit.
     */
    override fun invoke(receiver: M2ChannelContentTeam, builder:JsonBuilderContext, registry:ExtendableSerializationRegistry):Unit = jsonify_M2ChannelContentTeam(receiver, builder, registry)
}
