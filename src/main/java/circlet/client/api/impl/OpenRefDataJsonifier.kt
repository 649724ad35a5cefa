package circlet.client.api.impl

import circlet.client.api.OpenRefData
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Wraps jsonify_OpenRefData as a single Function3 instance; arguments are forwarded unchanged and
 * in order.
 */
object OpenRefDataJsonifier : Function3<OpenRefData, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(receiver: OpenRefData, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit =
        jsonify_OpenRefData(receiver, builder, registry)
}
