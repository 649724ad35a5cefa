/*
 * Lets jsonify_M2ExternalStatusSucceedItemContent be passed around as a stateless Function3 object
 * rather than only called by name.
 */
package circlet.client.api.impl

import circlet.client.api.M2ExternalStatusSucceedItemContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object JsonifyM2ExternalStatusSucceedItemContent : Function3<M2ExternalStatusSucceedItemContent, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Pure delegation with the same three arguments, returning Unit.
     */
    override fun invoke(receiver: M2ExternalStatusSucceedItemContent, builder:JsonBuilderContext, registry:ExtendableSerializationRegistry):Unit = jsonify_M2ExternalStatusSucceedItemContent(receiver, builder, registry)
}
