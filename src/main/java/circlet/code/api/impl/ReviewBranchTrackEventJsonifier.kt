/*
 * Wraps the ReviewBranchTrackEvent JSON writer in a singleton Function3 object, so it can be
 * passed around as a function value.
 */
package circlet.code.api.impl

import circlet.code.api.ReviewBranchTrackEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ReviewBranchTrackEventJsonifier : Function3<ReviewBranchTrackEvent, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards every argument unchanged to jsonify_ReviewBranchTrackEvent.
     */
    override fun invoke(receiver: ReviewBranchTrackEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        return jsonify_ReviewBranchTrackEvent(receiver, builder, registry)
    }
}
