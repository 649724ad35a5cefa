/*
 * Declares suspend operations for repository webhooks, addressed by project id and repository
 * name, plus a lookup of the available event types.
 */
package circlet.client.api

import circlet.platform.api.annotations.OldHttpApi

@OldHttpApi
interface RepositoryWebhooksService {
    suspend fun getAvailableWebhookEventTypes(): Array<WebhookEventType>
    suspend fun getWebhooks(projectId: String, repoName: String): Array<WebhookWithIdDTO>
    suspend fun createWebhook(projectId: String, repoName: String, webhook: WebhookDTO): String
    /**
     * Stats are looked up by project and webhook id alone, without a repository name.
     */
    suspend fun getWebhookStats(projectId: String, webhookId: String): WebhookStatsDTO
    suspend fun updateWebhook(projectId: String, repoName: String, webhook: WebhookWithIdDTO)
    suspend fun deleteWebhook(projectId: String, repoName: String, webhookId: String)
}
