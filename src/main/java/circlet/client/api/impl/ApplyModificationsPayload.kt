/*
 * Builds a JSON request body: the channel string under "channel", then a "modifications" array
 * holding each chat modification in list order.
 */
package circlet.client.api.impl

import circlet.client.api.ChatModification
import runtime.json.JsonBuilderContext

private class ApplyModificationsPayload(
    private val proxy: M2Proxy,
    private val channel: String,
    private val modifications: List<ChatModification>
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("channel", channel)
        builder.putArray("modifications") {
            for (modification in modifications) {
                pushValue {
                    value {
                        // Each modification is serialized with the proxy's service registry, so
                        // the proxy's service must be set before invoke runs.
                        jsonify_ChatModification(modification, this, proxy.__service.registry)
                    }
                }
            }
        }
    }
}
