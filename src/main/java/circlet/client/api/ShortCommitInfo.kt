/*
 * Holds a commit's id, message and date as a Long.
 */
package circlet.client.api

class ShortCommitInfo(val id: String, val message: String, val date: Long)
