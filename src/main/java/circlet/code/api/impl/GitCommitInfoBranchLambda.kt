/*
 * Serializes one BranchInfo as a single JSON array value by passing it to jsonify_BranchInfo with
 * the parent GitCommitInfoBranchesLambda's registry.
 */
package circlet.code.api.impl

import circlet.client.api.BranchInfo
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

class GitCommitInfoBranchLambda(private val branch: BranchInfo, private val outer : GitCommitInfoBranchesLambda, private val context : JsonArrayBuilderContext) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(receiver : JsonValueBuilderContext) : Unit {

        receiver.value {
            jsonify_BranchInfo(branch, this, outer.registry)
        }
    }
}
