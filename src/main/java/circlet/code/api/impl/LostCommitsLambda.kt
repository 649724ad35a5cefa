package circlet.code.api.impl

import circlet.client.api.CodeReviewDetailedInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Writes each lost commit group of a review as an object element of a JSON array.
class LostCommitsLambda(
    private val info: CodeReviewDetailedInfo,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        // One element per lost commit group, in list order; an empty list pushes nothing.
        info.lostCommits.forEach { rev ->
            receiver.pushValue {
                // Same serializer as commits, so both arrays share one element shape.
                value { jsonify_RevisionsInReview(rev, this, registry) }
            }
        }
    }
}
