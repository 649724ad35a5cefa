/*
 * Wraps jsonify_VoteGroup in a stateless Function3 singleton, so the VoteGroup writer can be
 * passed around as a function value.
 */
package circlet.client.api.impl

import circlet.client.api.VoteGroup
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ApiClassesDeserializerRegisterDeserializers389 : Function3<VoteGroup, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Passes every argument to the delegate unchanged, in the same order.
     */
    override fun invoke(receiver: VoteGroup, builder: runtime.json.JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_VoteGroup(receiver, builder, registry)
}
