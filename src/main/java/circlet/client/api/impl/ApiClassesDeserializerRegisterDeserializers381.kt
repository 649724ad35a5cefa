/*
 * Wraps jsonify_TeamAddedItemDetails in a stateless Function3 singleton, so writing a
 * TeamAddedItemDetails into a JsonBuilderContext can be passed around as a value.
 */
package circlet.client.api.impl

import circlet.client.api.TeamAddedItemDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ApiClassesDeserializerRegisterDeserializers381 : Function3<TeamAddedItemDetails, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Passes all three arguments on unchanged, in the same order.
     */
    override fun invoke(receiver: TeamAddedItemDetails, builder: runtime.json.JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_TeamAddedItemDetails(receiver, builder, registry)
}
