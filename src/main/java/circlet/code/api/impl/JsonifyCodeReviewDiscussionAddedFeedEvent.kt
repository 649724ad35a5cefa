/*
 * Serializes a CodeReviewDiscussionAddedFeedEvent as a singleton Function3. It adds no logic of
 * its own and simply calls jsonify_CodeReviewDiscussionAddedFeedEvent with the same receiver,
 * builder and registry.
 */
package circlet.code.api.impl

import circlet.code.api.CodeReviewDiscussionAddedFeedEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import kotlin.Unit
import kotlin.jvm.functions.Function3
import runtime.json.JsonBuilderContext

@Suppress("Unused")
internal object JsonifyCodeReviewDiscussionAddedFeedEvent : Function3<CodeReviewDiscussionAddedFeedEvent, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Returns Unit, so any output is visible only as side effects on builder.
     */
    override fun invoke(receiver: CodeReviewDiscussionAddedFeedEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_CodeReviewDiscussionAddedFeedEvent(receiver, builder, registry)
    }
}
