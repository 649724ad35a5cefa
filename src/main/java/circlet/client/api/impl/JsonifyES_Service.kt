/*
 * Exposes the ES_Service serializer as a stateless function value that can be stored and reused.
 */
package circlet.client.api.impl

import circlet.client.api.ES_Service
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object JsonifyES_Service : (ES_Service, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Pure pass-through: the top-level writer receives the receiver, builder and registry exactly
     * as given.
     */
    override fun invoke(receiver: ES_Service, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) =
        jsonify_ES_Service(receiver, builder, registry)
}
