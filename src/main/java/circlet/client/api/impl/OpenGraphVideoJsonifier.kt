package circlet.client.api.impl

import circlet.client.api.OpenGraphVideo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Singleton Function3 over jsonify_OpenGraphVideo; returns Unit, so all output goes through the
 * builder argument.
 */
object OpenGraphVideoJsonifier : Function3<OpenGraphVideo, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(receiver: OpenGraphVideo, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit =
        jsonify_OpenGraphVideo(receiver, builder, registry)
}
