/*
 * Declares suspend calls to list webhooks, their event types and stats, and to create, update and
 * delete them; create returns a String, and update takes the DTO that carries an id.
 */
package circlet.client.api

import circlet.platform.api.annotations.OldHttpApi

@OldHttpApi
interface GlobalWebhooksService {
    suspend fun getAllWebhooks(): AllWebhooksDTO
    suspend fun getAvailableWebhookEventTypes(): Array<WebhookEventType>
    suspend fun getWebhookStats(webhookId: String): WebhookStatsDTO
    suspend fun getWebhooks(): Array<WebhookWithIdDTO>
    suspend fun createWebhook(webhook: WebhookDTO): String
    suspend fun updateWebhook(webhook: WebhookWithIdDTO)
    suspend fun deleteWebhook(webhookId: String)
}
