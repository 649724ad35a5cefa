/*
 * A chat modification holding only a message id, used as its client id; changeId copies with a new
 * id.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class DeleteMessage(
    val id: String
) : ChatModification() {

    override fun clientId(): String = id

    override fun changeId(newId: String) = copy(id = newId)
}
