/*
 * Writes the ReviewUnreadRevisionsPayload's projectKey as one JSON value through
 * jsonify_ProjectKey and the proxy's service registry; a null key leaves the value lambda empty.
 */
package circlet.code.api.impl

import runtime.json.JsonValueBuilderContext

internal class ReviewUnreadRevisionsProjectKey(
    private val payload: ReviewUnreadRevisionsPayload
) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value({
            if (payload.projectKey != null) {
                jsonify_ProjectKey(payload.projectKey, this, payload.proxy._service.registry)
            }
        })
        return
    }
}
