/*
 * Groups webhooks into three lists by scope: global, project-level and repository-level, each with
 * its own id-carrying type.
 */
package circlet.client.api

data class AllWebhooksDTO(
    val globalWebhooks: List<WebhookWithIdDTO>,
    val projectWebhooks: List<ProjectWebhookWithIdDTO>,
    val repoWebhooks: List<RepositoryWebhookWithIdDTO>
)
