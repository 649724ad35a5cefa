/*
 * Supplies a string identity for a link target; ImageAttachment gets its identity by delegation.
 */
package circlet.client.api

interface LinkIdentity {
    fun identity() : String
}
