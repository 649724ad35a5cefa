/*
 * Kinds of webhook authentication, each with a display title; only BASIC exists.
 */
package circlet.client.api

enum class WebhookAuthType(val title : String) { BASIC("Basic") }
