/*
 * Serializes the payload's gender option into a single JSON value, using the registry from the
 * payload's proxy service.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class GenderWriter(
        private val payload : AlterProfilePayload
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value { val jsonReceiver = this
            // A null gender leaves the value block empty.
            payload.gender?.let {
                jsonify_KOption_GenderNullable(it, jsonReceiver, payload.proxy.__service.registry)
            }
        }
    }
}
