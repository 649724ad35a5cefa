/*
 * Wraps the ReviewRevisionsChangedEvent JSON writer in a singleton Function3 object, so the writer
 * can be stored or passed as a value.
 */
package circlet.code.api.impl

import circlet.code.api.ReviewRevisionsChangedEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ReviewRevisionsChangedEventJsonifier : Function3<ReviewRevisionsChangedEvent, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Holds no state and passes the receiver, builder and registry straight to
     * jsonify_ReviewRevisionsChangedEvent.
     */
    override fun invoke(receiver: ReviewRevisionsChangedEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        return jsonify_ReviewRevisionsChangedEvent(receiver, builder, registry)
    }
}
