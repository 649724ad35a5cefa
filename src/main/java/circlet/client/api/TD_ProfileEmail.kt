/*
 * Holds one email address together with its own id string.
 */
package circlet.client.api

data class TD_ProfileEmail(val id: String, val email: String)
