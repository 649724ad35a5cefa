/*
 * Serializes an array of WebhookEventType into a JSON array. The object acts as a function on the
 * builder and pushes one element per type, in order.
 */
package circlet.client.api.impl

import circlet.client.api.WebhookEventType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class WebhookEventTypeArrayJsonifier(
    private val types: Array<WebhookEventType>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        types.forEach { type ->
            builder.pushValue {
                // jsonify_WebhookEventType fills each element's content, using the registry this
                // object was built with.
                value { jsonify_WebhookEventType(type, this, registry) }
            }
        }
    }
}
