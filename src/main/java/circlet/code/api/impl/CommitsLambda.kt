package circlet.code.api.impl

import circlet.client.api.CodeReviewDetailedInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Writes each commit group of a review as an object element of a JSON array.
class CommitsLambda(
    private val info: CodeReviewDetailedInfo,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        // One element per commit group, in list order; an empty list pushes nothing.
        info.commits.forEach { rev ->
            receiver.pushValue {
                // Same serializer as lost commits, so both arrays share one element shape.
                value { jsonify_RevisionsInReview(rev, this, registry) }
            }
        }
    }
}
