/*
 * Builds the array for dto.eventTypes: each event type is pushed as its own value and written by
 * jsonify_WebhookEventType using the given registry.
 */
package circlet.client.api.impl

import circlet.client.api.WebhookDTO
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class WebhookEventTypesLambda(private val dto: WebhookDTO, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    public override fun invoke(receiver: JsonArrayBuilderContext): Unit {
        // The output follows the order of eventTypes, and with no event types no values are
        // pushed.
        for (it in dto.eventTypes) {
            receiver.pushValue {
                value {
                    jsonify_WebhookEventType(it, this@value, registry)
                }
            }
        }
    }
}
