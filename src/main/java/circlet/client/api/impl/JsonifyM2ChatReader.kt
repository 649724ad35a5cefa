/*
 * Wraps jsonify_M2ChatReader in a stateless singleton that can be passed as a function value.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChatReader
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object JsonifyM2ChatReader : Function3<M2ChatReader, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards receiver, builder and registry unchanged and returns Unit.
     */
    override fun invoke(receiver: M2ChatReader, builder:JsonBuilderContext, registry:ExtendableSerializationRegistry):Unit = jsonify_M2ChatReader(receiver, builder, registry)
}
