/*
 * Builds a request body that holds only the given id, under the key "id".
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class ManagersPayload internal constructor(
    private val id: String
) : (JsonBuilderContext) -> Unit {

    override fun invoke(receiver: JsonBuilderContext) {
        receiver.put("id", id)
    }
}
