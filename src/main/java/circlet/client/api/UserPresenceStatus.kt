/*
 * Pairs a user, held as a String, with its PresenceStatus.
 */
package circlet.client.api

data class UserPresenceStatus(
        val user: String,
        val status: PresenceStatus
)
