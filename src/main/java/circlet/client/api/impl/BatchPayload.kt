/*
 * Builds the JSON request body for a batched project query: a batchInfo entry first, then term and
 * tag only when they are non-null, then exceptStarred, which is always written.
 */
package circlet.client.api.impl

import circlet.platform.api.BatchInfo
import runtime.json.JsonBuilderContext

internal class BatchPayload(
    private val proxy: ProjectsProxy,
    private val batchInfo: BatchInfo?,
    private val term: kotlin.String?,
    private val tag: kotlin.String?,
    private val exceptStarred: Boolean
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(receiver: JsonBuilderContext) {
        receiver.putValue("batchInfo", {
            value({
                // A null batchInfo writes nothing inside the value block; otherwise the info is
                // serialized with the proxy service's registry.
                batchInfo?.let { info -> jsonify_BatchInfo(info, this, proxy.__service.`registry`) }
            })
        })
        term?.let { value -> receiver.put("term", value) }

        tag?.let { value -> receiver.put("tag", value) }

        receiver.put("exceptStarred", exceptStarred)
    }
}
