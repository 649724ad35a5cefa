/*
 * Fills a JSON array with the global webhooks of an AllWebhooksDTO, pushing one value per entry,
 * each written by jsonify_WebhookWithIdDTO using the registry given at construction.
 */
package circlet.client.api.impl

import circlet.client.api.AllWebhooksDTO
import circlet.client.api.WebhookWithIdDTO
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class AllWebhooksGlobalWebhooksWriter(
    private val allWebhooks: AllWebhooksDTO,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        // Elements keep the collection's order, and an empty collection pushes no values.
        for (globalWebhook in allWebhooks.globalWebhooks) {
            arrayBuilder.pushValue {
                value {
                    jsonify_WebhookWithIdDTO(globalWebhook, this, registry)
                }
            }
        }
    }
}
