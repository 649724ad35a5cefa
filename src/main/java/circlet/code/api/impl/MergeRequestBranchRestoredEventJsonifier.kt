/*
 * Wraps the MergeRequestBranchRestoredEvent JSON writer in a singleton Function3 object, so the
 * writer can be handed around as a plain function value.
 */
package circlet.code.api.impl

import circlet.code.api.MergeRequestBranchRestoredEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object MergeRequestBranchRestoredEventJsonifier : Function3<MergeRequestBranchRestoredEvent, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Holds no state and forwards the receiver, builder and registry unchanged to
     * jsonify_MergeRequestBranchRestoredEvent.
     */
    override fun invoke(receiver: MergeRequestBranchRestoredEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        return jsonify_MergeRequestBranchRestoredEvent(receiver, builder, registry)
    }
}
