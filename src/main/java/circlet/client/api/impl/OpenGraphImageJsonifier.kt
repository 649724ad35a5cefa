package circlet.client.api.impl

import circlet.client.api.OpenGraphImage
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Singleton Function3 over jsonify_OpenGraphImage; returns Unit, so all output goes through the
 * builder argument.
 */
object OpenGraphImageJsonifier : Function3<OpenGraphImage, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(receiver: OpenGraphImage, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit =
        jsonify_OpenGraphImage(receiver, builder, registry)
}
