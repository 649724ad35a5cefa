/*
 * Pairs repository info with a webhook that carries its id.
 */
package circlet.client.api

data class RepositoryWebhookWithIdDTO(
    val repository: PR_RepositoryInfo,
    val webhook: WebhookWithIdDTO,
)
