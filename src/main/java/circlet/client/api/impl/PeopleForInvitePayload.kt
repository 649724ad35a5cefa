/*
 * Builds a body holding batch info serialized through the service registry and wrapped as a value,
 * the query text, and the channel when one is given.
 */
package circlet.client.api.impl

import circlet.platform.api.BatchInfo
import runtime.json.JsonBuilderContext

internal class PeopleForInvitePayload(private val proxy: M2Proxy, private val batchInfo: BatchInfo?, private val query: String, private val channel: String?) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(receiver: JsonBuilderContext) {
        receiver.putValue("batchInfo") {
            value {
                batchInfo?.let { jsonify_BatchInfo(it, this, proxy.__service.registry) }
            }
        }
        receiver.put("query", query)
        // A null channel leaves its key out, whereas the batchInfo key above is written even when
        // batchInfo is null.
        channel?.let {
            receiver.put("channel", it)
        }
    }
}
