/*
 * Writes the id and the delete flag into the JSON body of a request, always sending both.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

public class TeamDirectoryProxyDeleteMembershipPayload(id: String, delete: Boolean) : (JsonBuilderContext) -> Unit {
    private val _id  = id
    private val _delete  = delete

    override fun invoke(receiver: JsonBuilderContext) {
        receiver.put("id", _id)
        receiver.put("delete", _delete)
    }
}
