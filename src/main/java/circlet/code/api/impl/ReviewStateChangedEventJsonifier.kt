/*
 * Exposes the ReviewStateChangedEvent JSON writer as a singleton Function3 value that can be
 * handed to code expecting such a writer.
 */
package circlet.code.api.impl

import circlet.code.api.ReviewStateChangedEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ReviewStateChangedEventJsonifier : Function3<ReviewStateChangedEvent, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Does no work itself and forwards every argument to jsonify_ReviewStateChangedEvent.
     */
    override fun invoke(receiver: ReviewStateChangedEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        return jsonify_ReviewStateChangedEvent(receiver, builder, registry)
    }
}
