/*
 * Serializable chat modification carrying message text, nullable attachments and an id.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class EditMessage(
    val text: String,
    val id: String,
    val attachments: List<Attachment>?
) : ChatModification() {
    override fun clientId(): String = id

    /**
     * Builds a new instance through copy, so the receiver keeps its old id.
     */
    override fun changeId(newId: String) = copy(id = newId)
}
