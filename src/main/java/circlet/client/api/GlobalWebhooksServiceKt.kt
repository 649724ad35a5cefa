/*
 * Maps webhook auth to BASIC when username is set; any other case throws IllegalStateException
 * through error.
 */
@file:JvmName("GlobalWebhooksServiceKt")

package circlet.client.api

fun WebhookAuthDTO.type(): WebhookAuthType = when {
    username != null -> WebhookAuthType.BASIC
    else -> error("Undefined webhook auth type $this")
}
