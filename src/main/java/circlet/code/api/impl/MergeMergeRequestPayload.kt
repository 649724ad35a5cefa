/*
 * Writes the merge call's body: the request id as a string and deleteSourceBranch as a boolean,
 * both always present.
 */
package circlet.code.api.impl

import runtime.json.JsonBuilderContext

internal class MergeMergeRequestPayload(
    private val mergeRequestId: String,
    private val deleteSourceBranch: Boolean
) : Function1<JsonBuilderContext, Unit> {

    override fun invoke(builder: JsonBuilderContext) {
        builder.put("mergeRequestId", mergeRequestId)
        builder.put("deleteSourceBranch", deleteSourceBranch)
    }
}
