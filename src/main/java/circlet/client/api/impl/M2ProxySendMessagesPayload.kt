/*
 * Builds the body for sending several messages to a channel at once. It writes the channel string,
 * then an array of the messages, then an optional time. Each message and the time are serialized
 * through the proxy service's registry.
 */
package circlet.client.api.impl

import circlet.client.api.NewMessage
import circlet.platform.api.KDateTime
import runtime.json.JsonBuilderContext

internal class M2ProxySendMessagesPayload(
    private val proxy: M2Proxy,
    private val channel: String,
    private val messages: List<NewMessage>,
    private val time: KDateTime?,
) : (JsonBuilderContext) -> kotlin.Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("channel", channel)
        // Messages are pushed in list order. An empty list still writes the messages key, with no
        // elements pushed.
        builder.putArray("messages", {
            for (message in messages) {
                this.pushValue({
                    this.value {
                        jsonify_NewMessage(message, this, proxy.__service.registry)
                    }
                })
            }
        })
        // When time is null, the time key is left out of the body altogether.
        if (time != null) {
            builder.putValue("time", {
                this.value {
                    if (time != null) {
                        jsonify_KDateTime(time, this, proxy.__service.registry)
                    }
                }
            })
        }
    }
}
