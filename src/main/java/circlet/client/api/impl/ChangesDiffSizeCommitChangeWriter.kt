/*
 * Writes one GitCommitChange as a JSON value by giving it to jsonify_GitCommitChange. The registry
 * is reached through owner.payload.proxy.__service.
 */
package circlet.client.api.impl

import circlet.client.api.GitCommitChange
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ChangesDiffSizeCommitChangeWriter(
    private val change: GitCommitChange,
    private val owner: ChangesDiffSizeChangesPayload,
    private val context: JsonArrayBuilderContext
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        // Inside this block, this is the value writer that jsonify_GitCommitChange fills.
        valueBuilder.value {
            jsonify_GitCommitChange(
                change,
                this,
                owner.payload.proxy.__service.registry
            )
        }
    }
}
