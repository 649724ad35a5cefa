/*
 * Serializes one optional Git commit change as a JSON value, reaching the service registry through
 * the proxy held by the given GetDiscussionsPayload.
 */
package circlet.code.api.impl

import circlet.client.api.GitCommitChange
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

private class GitCommitChangeWriter(
    private val change: GitCommitChange?,
    private val payload: GetDiscussionsPayload,
    private val jsonObjectNode: JsonBuilderContext
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value { val changeNode = this
            // A null change leaves the value block empty.
            if (change != null) {
                jsonify_GitCommitChange(change, changeNode,payload.proxy._service.registry)
            }
        }
    }
}
