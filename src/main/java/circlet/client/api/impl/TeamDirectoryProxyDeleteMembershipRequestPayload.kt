/*
 * Writes a single id field into the JSON body of a request.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

public class TeamDirectoryProxyDeleteMembershipRequestPayload(id: String) : (JsonBuilderContext) -> Unit {
    private val _id  = id

    override fun invoke(receiver: JsonBuilderContext) {
        receiver.put("id", _id)
    }
}
