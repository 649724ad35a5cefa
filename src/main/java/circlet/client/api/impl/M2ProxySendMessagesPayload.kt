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
        // Messages are pushed in list order, and an empty list still writes the messages key with
        // no elements.
        builder.putArray("messages", {
            for (message in messages) {
                it.pushValue({
                    it.value {
                        jsonify_NewMessage(message, it, proxy.get__service().getRegistry())
                    }
                })
            }
        })
        // The time key is left out when time is null, and the inner null check repeats this guard.
        if (time != null) {
            builder.putValue("time", {
                it.value {
                    if (time != null) {
                        jsonify_KDateTime(time, it, proxy.get__service().getRegistry())
                    }
                }
            })
        }
    }
}
