/*
 * Bundles a revision string with a numeric date and a message.
 */
package circlet.client.api

data class RevisionInfo(val revision: String, val date: Long, val message: String)
