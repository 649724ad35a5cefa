package circlet.client.api.impl

import circlet.client.api.Open2
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Exposes jsonify_Open2 as one shared Function3 object; the result is written into builder.
 */
object Open2Jsonifier : Function3<Open2, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(receiver: Open2, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit =
        jsonify_Open2(receiver, builder, registry)
}
