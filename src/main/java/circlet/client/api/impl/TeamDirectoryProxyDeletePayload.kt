/*
 * Builds a request body whose only field is the given id.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

public class TeamDirectoryProxyDeletePayload(id: String) : (JsonBuilderContext) -> Unit {
    private val _id  = id

    override fun invoke(receiver: JsonBuilderContext) {
        receiver.put("id", _id)
    }
}
