/*
 * Serializes the payload's joined date option into a single JSON value, using the registry from
 * the payload's proxy service.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class JoinedDateWriter(
    private val payload : AlterProfilePayload
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value { val jsonReceiver = this
            // A null joined date leaves the value block empty.
            payload.joined?.let {
                jsonify_KOption_KDateNullable(it, jsonReceiver, payload.proxy.__service.registry)
            }
        }
    }
}
