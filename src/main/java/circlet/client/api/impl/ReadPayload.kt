/*
 * Builds a body holding the channel and lastEtag, a date-time serialized through the registry of
 * the proxy's service.
 */
package circlet.client.api.impl

import circlet.platform.api.KDateTime
import runtime.json.JsonBuilderContext

internal class ReadPayload(private val proxy: M2Proxy, private val channel: String, private val lastEtag: KDateTime?) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(receiver: JsonBuilderContext) {
        receiver.put("channel", channel)
        // The lastEtag key is put even when lastEtag is null, and only its content is skipped.
        receiver.putValue("lastEtag") {
            value {
                lastEtag?.let { jsonify_KDateTime(it, this, proxy.__service.registry) }
            }
        }
    }
}
