/*
 * Optional username and password pair used as a webhook's auth setting.
 */
package circlet.client.api

data class WebhookAuthDTO(
        val username: String?,
        val password: String?
)
