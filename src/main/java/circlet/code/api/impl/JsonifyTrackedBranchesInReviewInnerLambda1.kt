/*
 * Writes one BranchInfo as a single array element: invoke runs as a pushValue block and opens a
 * value block, and the private overload calls jsonify_BranchInfo with the registry taken from
 * parent.
 */
package circlet.code.api.impl

import circlet.client.api.BranchInfo
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyTrackedBranchesInReviewInnerLambda1(private val info: BranchInfo, private val parent: JsonifyTrackedBranchesInReviewLambda, private val `$this$jsonArray`: JsonArrayBuilderContext) : Function1<JsonValueBuilderContext, Unit> {
    override operator fun invoke(`$this$pushValue`: JsonValueBuilderContext) {
        `$this$pushValue`.value{this@JsonifyTrackedBranchesInReviewInnerLambda1.invoke(this)}
    }

    private operator fun invoke(`$this$value`: JsonBuilderContext) {
        jsonify_BranchInfo(info, `$this$value`, parent.registry)
    }
}
