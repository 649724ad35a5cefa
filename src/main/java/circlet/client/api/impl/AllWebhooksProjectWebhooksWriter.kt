/*
 * Fills a JSON array with the project webhooks of an AllWebhooksDTO, one pushed value per entry,
 * each serialized by jsonify_ProjectWebhookWithIdDTO with the stored registry.
 */
package circlet.client.api.impl

import circlet.client.api.AllWebhooksDTO
import circlet.client.api.ProjectWebhookWithIdDTO
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class AllWebhooksProjectWebhooksWriter(
    private val allWebhooks: AllWebhooksDTO,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        // projectWebhooks is read when invoked, not at construction; entries keep their order, and
        // none are pushed if it is empty.
        for (projectWebhook in allWebhooks.projectWebhooks) {
            arrayBuilder.pushValue {
                value {
                    jsonify_ProjectWebhookWithIdDTO(projectWebhook, this, registry)
                }
            }
        }
    }
}
