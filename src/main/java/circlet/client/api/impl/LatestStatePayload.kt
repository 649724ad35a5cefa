/*
 * Builds a JSON request body: the readers etag string under "readersEtag", then a
 * "topChannelEtags" array holding each string pair in list order.
 */
package circlet.client.api.impl

import kotlin.Pair
import runtime.json.JsonBuilderContext

private class LatestStatePayload(
    private val proxy: M2Proxy,
    private val readersEtag: String,
    private val topChannelEtags: List<Pair<String, String>>
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("readersEtag", readersEtag)
        builder.putArray("topChannelEtags") {
            for (topChannelEtag in topChannelEtags) {
                pushValue {
                    value {
                        // Each pair is serialized with the proxy's service registry, so the
                        // proxy's service must be set before invoke runs.
                        jsonify_Pair_String_String(topChannelEtag, this, proxy.__service.registry)
                    }
                }
            }
        }
    }
}
