/*
 * Acts as a (JsonArrayBuilderContext) -> Unit callback that writes each ChangeInReview in the list
 * as one JSON array element, serialized by jsonify_ChangeInReview with the given registry.
 */
package circlet.code.api.impl

import circlet.client.api.ChangeInReview
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class ChangeInReviewList(
    private val reviews: List<ChangeInReview>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        // Keeps list order; an empty list pushes nothing and leaves the array empty.
        for (r in reviews) {
            builder.pushValue {
                value { jsonify_ChangeInReview(r, this, registry) }
            }
        }
    }
}
