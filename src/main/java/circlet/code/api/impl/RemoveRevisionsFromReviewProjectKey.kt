/*
 * Writes a revision-removal payload's project key as a JSON value, reading both project and proxy
 * from that payload. The value stays empty when project is null.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectKey

import runtime.json.JsonValueBuilderContext

internal class RemoveRevisionsFromReviewProjectKey(
    private val payload: RemoveRevisionsFromReviewPayload
) : Function1<JsonValueBuilderContext, Unit> {

    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value {
            payload.project?.let {
                jsonify_ProjectKey(
                    it,
                    this,
                    payload.proxy._service.registry
                )
            }
        }
    }
}
