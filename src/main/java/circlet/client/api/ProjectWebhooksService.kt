/*
 * Client contract for a project's webhooks: list the available event types, then create, read,
 * update and delete webhooks and fetch their statistics by project id.
 */
package circlet.client.api

import circlet.platform.api.annotations.OldHttpApi

@OldHttpApi
interface ProjectWebhooksService {

    suspend fun getAvailableWebhookEventTypes(): Array<WebhookEventType>

    suspend fun getWebhooks(projectId: String): Array<WebhookWithIdDTO>
    suspend fun createWebhook(projectId: String, webhook: WebhookDTO): String
    suspend fun updateWebhook(projectId: String, webhook: WebhookWithIdDTO)
    suspend fun deleteWebhook(projectId: String, webhookId: String)

    suspend fun getWebhookStats(projectId: String, webhookId: String): WebhookStatsDTO
}
