/*
 * Wraps jsonify_TD_Membership in a stateless Function3 singleton, which lets the serializer for
 * TD_Membership be handed around as a plain value.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Membership
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ApiClassesDeserializerRegisterDeserializers378 : Function3<TD_Membership, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Passes receiver, builder and registry on unchanged, in the same order.
     */
    override fun invoke(receiver: TD_Membership, builder: runtime.json.JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_TD_Membership(receiver, builder, registry)
}
