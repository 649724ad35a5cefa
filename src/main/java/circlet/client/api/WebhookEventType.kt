/*
 * Describes one webhook event type by id and title, with its macro names.
 */
package circlet.client.api

data class WebhookEventType (
        val id : String,
        val title : String,
        val macros : List<String>
)
