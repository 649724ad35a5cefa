package circlet.client.api.impl

import circlet.client.api.Open3
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Exposes jsonify_Open3 as one shared Function3 object; the result is written into builder.
 */
object Open3Jsonifier : Function3<Open3, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(receiver: Open3, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit =
        jsonify_Open3(receiver, builder, registry)
}
