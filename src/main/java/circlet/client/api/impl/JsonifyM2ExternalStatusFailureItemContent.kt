/*
 * Packages jsonify_M2ExternalStatusFailureItemContent as a singleton three-argument function value
 * that callers can hold and invoke.
 */
package circlet.client.api.impl

import circlet.client.api.M2ExternalStatusFailureItemContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object JsonifyM2ExternalStatusFailureItemContent : Function3<M2ExternalStatusFailureItemContent, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Whatever the delegate writes or throws passes straight through this call.
     */
    override fun invoke(receiver: M2ExternalStatusFailureItemContent, builder:JsonBuilderContext, registry:ExtendableSerializationRegistry):Unit = jsonify_M2ExternalStatusFailureItemContent(receiver, builder, registry)
}
