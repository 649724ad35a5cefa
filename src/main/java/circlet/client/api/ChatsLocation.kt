/*
 * Builds chat routes by appending a contact key or "user/<username>" to the base location, and
 * message also adds a "message" parameter holding the message id.
 */
package circlet.client.api

import runtime.routing.Location

class ChatsLocation(location: String) : Location(location) {
    fun chat(contactKey: String) = Location(append(contactKey))

    fun p2pChat(profile: TD_MemberProfile): Location = Location(append("user/${profile.username}"))

    fun message(contactKey: String, id: String) = Location(append(contactKey), mapOf("message" to id))
}
