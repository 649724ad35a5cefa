/*
 * Writes a single id field that holds the requested profile identifier.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

class ProfileByIdPayload(private val id: String) : (JsonBuilderContext) -> Unit {
    override fun invoke(receiver: JsonBuilderContext) {
        receiver.put("id", id)
    }
}
