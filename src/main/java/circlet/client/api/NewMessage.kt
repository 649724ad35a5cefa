/*
 * Represents a chat change that posts a new message under a client-chosen temporary id.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class NewMessage(
    val text: String,
    val temporaryId: String,
    val attachments: List<Attachment>?
) : ChatModification() {
    override fun clientId(): String {
        return temporaryId
    }

    /**
     * Returns a copy with only the temporary id replaced.
     */
    override fun changeId(newId: String): NewMessage {
        return NewMessage(text, newId, attachments)
    }
}
