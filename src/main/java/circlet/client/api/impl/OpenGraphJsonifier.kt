package circlet.client.api.impl

import circlet.client.api.OpenGraph
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Singleton Function3 over jsonify_OpenGraph; returns Unit, so all output goes through the builder
 * argument.
 */
object OpenGraphJsonifier : Function3<OpenGraph, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(receiver: OpenGraph, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit =
        jsonify_OpenGraph(receiver, builder, registry)
}
