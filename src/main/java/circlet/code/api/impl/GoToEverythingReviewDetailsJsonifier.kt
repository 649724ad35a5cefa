/*
 * Wraps the GoToEverythingReviewDetails JSON writer in a singleton Function3 object, so the writer
 * can be stored or passed as a value.
 */
package circlet.code.api.impl

import circlet.code.api.GoToEverythingReviewDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object GoToEverythingReviewDetailsJsonifier : Function3<GoToEverythingReviewDetails, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Adds nothing of its own and forwards all three arguments to
     * jsonify_GoToEverythingReviewDetails.
     */
    override fun invoke(receiver: GoToEverythingReviewDetails, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        return jsonify_GoToEverythingReviewDetails(receiver, builder, registry)
    }
}
