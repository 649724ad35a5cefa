/*
 * Writes one BranchInfo as a JSON value by passing the value block's receiver and the outer
 * serializer's registry to jsonify_BranchInfo.
 */
package circlet.client.api.impl

import circlet.client.api.BranchInfo
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyGitCommitInfoBranch(private val branch: BranchInfo, private val `outer`: JsonifyGitCommitInfo, private val `context`: JsonArrayBuilderContext): (JsonValueBuilderContext)->Unit {
    override fun invoke(jsonValueBuilderContext: JsonValueBuilderContext) {
        jsonValueBuilderContext.value {
            // The registry comes from outer, so every branch in one array uses the same registry.
            jsonify_BranchInfo(branch, this, outer.registry)
        }
    }
}
