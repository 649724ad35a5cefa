/*
 * Writes one GitCommitChange as a JSON value through jsonify_GitCommitChange, using the registry
 * of the outer JsonifyGitCommitChanges.
 */
package circlet.client.api.impl

import circlet.client.api.GitCommitChange
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyGitCommitChangesItem(private val change: GitCommitChange, private val `outer`: JsonifyGitCommitChanges, private val `context`: JsonArrayBuilderContext): (JsonValueBuilderContext)->Unit {
    override fun invoke(jsonValueBuilderContext: JsonValueBuilderContext) {
        // Inside the value block, this is the receiver that the change is written into.
        jsonValueBuilderContext.value {
            jsonify_GitCommitChange(change, this, outer.registry)
        }
    }
}
