/*
 * An online flag plus an optional Long timestamp, which is null unless supplied.
 */
package circlet.client.api

data class PresenceStatus(val online: Boolean, val timestamp: Long? = null)
