/*
 * Describes one webhook's configuration: target URL, enabled and retry flags, accepted HTTP
 * response codes, SSL keystore, subscribed event types, optional auth and last response message.
 */
package circlet.client.api

data class WebhookDTO(
        val name : String?,
        val description : String?,
        val enabled : Boolean,
        val url: String,
        val doRetries : Boolean,
        val acceptedHttpResponseCodes : List<Int>,
        val sslKeystore : String?,
        val responseMsg : WebhookResponseMessage?,
        val eventTypes : List<WebhookEventType>,
        val auth : WebhookAuthDTO?
)
