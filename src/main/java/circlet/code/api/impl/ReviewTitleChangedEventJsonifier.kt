/*
 * Adapts jsonify_ReviewTitleChangedEvent into a Function3 singleton that takes an event, a JSON
 * builder and the serialization registry, and returns Unit.
 */
package circlet.code.api.impl

import circlet.code.api.ReviewTitleChangedEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ReviewTitleChangedEventJsonifier : Function3<ReviewTitleChangedEvent, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(
        receiver: ReviewTitleChangedEvent,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        // Returning the Unit result of the call matches the override's declared type.
        return jsonify_ReviewTitleChangedEvent(receiver, builder, registry)
    }
}
