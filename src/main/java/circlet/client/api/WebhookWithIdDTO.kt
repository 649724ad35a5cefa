/*
 * Pairs a webhook's configuration with its identifier string.
 */
package circlet.client.api

data class WebhookWithIdDTO(val id : String, val webhookData : WebhookDTO)
