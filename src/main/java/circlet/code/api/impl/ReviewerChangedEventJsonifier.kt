/*
 * A singleton Function3 that handles a ReviewerChangedEvent by forwarding the event, the JSON
 * builder and the registry to jsonify_ReviewerChangedEvent.
 */
package circlet.code.api.impl

import circlet.code.api.ReviewerChangedEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ReviewerChangedEventJsonifier : Function3<ReviewerChangedEvent, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(
        receiver: ReviewerChangedEvent,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        // This returns Unit, so any output must land in the builder rather than come back to the
        // caller.
        return jsonify_ReviewerChangedEvent(receiver, builder, registry)
    }
}
