/*
 * Exposes the ReviewCompletionStateChangedEvent JSON writer as a singleton Function3 value that
 * can be passed wherever a writer of this shape is expected.
 */
package circlet.code.api.impl

import circlet.code.api.ReviewCompletionStateChangedEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ReviewCompletionStateChangedEventJsonifier : Function3<ReviewCompletionStateChangedEvent, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Has no logic of its own and forwards all three arguments to
     * jsonify_ReviewCompletionStateChangedEvent.
     */
    override fun invoke(receiver: ReviewCompletionStateChangedEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        return jsonify_ReviewCompletionStateChangedEvent(receiver, builder, registry)
    }
}
