/*
 * An attachment kind whose text form is null unless an implementation overrides asText.
 */
package circlet.client.api

interface Attachment : LinkIdentity {
    fun asText(): String? = null
}
