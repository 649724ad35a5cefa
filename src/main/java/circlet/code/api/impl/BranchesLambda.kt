package circlet.code.api.impl

import circlet.client.api.CodeReviewDetailedInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Writes each tracked branch of a review as an object element of a JSON array.
class BranchesLambda(
    private val info: CodeReviewDetailedInfo,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        // One element per branch, in list order; with no branches nothing is pushed.
        info.branches.forEach { branch ->
            receiver.pushValue {
                // Here this is the element's object builder, not the array receiver.
                value { jsonify_TrackedBranchesInReview(branch, this, registry) }
            }
        }
    }
}
