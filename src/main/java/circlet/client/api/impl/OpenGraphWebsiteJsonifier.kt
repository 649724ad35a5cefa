package circlet.client.api.impl

import circlet.client.api.OpenGraphWebsite
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Singleton Function3 over jsonify_OpenGraphWebsite; returns Unit, so all output goes through the
 * builder argument.
 */
object OpenGraphWebsiteJsonifier : Function3<OpenGraphWebsite, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(receiver: OpenGraphWebsite, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit =
        jsonify_OpenGraphWebsite(receiver, builder, registry)
}
