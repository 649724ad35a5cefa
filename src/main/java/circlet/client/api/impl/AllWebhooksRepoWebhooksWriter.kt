/*
 * Fills a JSON array with the repository webhooks of an AllWebhooksDTO, one pushed value per
 * entry, each serialized by jsonify_RepositoryWebhookWithIdDTO with the stored registry.
 */
package circlet.client.api.impl

import circlet.client.api.AllWebhooksDTO
import circlet.client.api.RepositoryWebhookWithIdDTO
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class AllWebhooksRepoWebhooksWriter(
    private val allWebhooks: AllWebhooksDTO,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        // repoWebhooks is read when invoked, not at construction; entries keep their order, and
        // none are pushed if it is empty.
        for (repoWebhook in allWebhooks.repoWebhooks) {
            arrayBuilder.pushValue {
                value {
                    jsonify_RepositoryWebhookWithIdDTO(repoWebhook, this, registry)
                }
            }
        }
    }
}
