/*
 * Writes the payload's batchInfo as one JSON value through jsonify_BatchInfo and the proxy's
 * service registry; a null batchInfo leaves the value lambda empty.
 */
package circlet.code.api.impl

import runtime.json.JsonValueBuilderContext

internal class ReviewAuthorsBatchInfo(
    private val payload: ReviewAuthorsPayload
) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value({
            if (payload.batchInfo != null) {
                jsonify_BatchInfo(payload.batchInfo, this, payload.proxy._service.registry)
            }
        })
        return
    }
}
