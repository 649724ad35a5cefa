package circlet.client.api.impl

import circlet.client.api.Open1
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Exposes jsonify_Open1 as one shared Function3 object; the result is written into builder.
 */
object Open1Jsonifier : Function3<Open1, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(receiver: Open1, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit =
        jsonify_Open1(receiver, builder, registry)
}
