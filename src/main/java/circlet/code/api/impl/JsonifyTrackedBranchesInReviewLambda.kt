/*
 * Fills a JSON array with the branches of a TrackedBranchesInReview, pushing one value per branch
 * in list order; each per-branch lambda gets this object and the array context.
 */
package circlet.code.api.impl

import circlet.client.api.TrackedBranchesInReview
import circlet.platform.api.serialization.ExtendableSerializationRegistry

import runtime.json.JsonArrayBuilderContext

internal class JsonifyTrackedBranchesInReviewLambda(private val review: TrackedBranchesInReview, val registry: ExtendableSerializationRegistry) :
    Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver: JsonArrayBuilderContext): Unit {
        // An empty branches list pushes nothing.
        for (info in review.branches) {
            receiver.pushValue(JsonifyTrackedBranchesInReviewInnerLambda1(info, this, receiver))
        }
    }
}
