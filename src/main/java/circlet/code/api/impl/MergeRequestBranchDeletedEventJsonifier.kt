/*
 * Exposes the MergeRequestBranchDeletedEvent JSON writer as a singleton Function3 value that can
 * be passed wherever such a writer is expected.
 */
package circlet.code.api.impl

import circlet.code.api.MergeRequestBranchDeletedEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object MergeRequestBranchDeletedEventJsonifier : Function3<MergeRequestBranchDeletedEvent, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Does no work itself and hands every argument unchanged to
     * jsonify_MergeRequestBranchDeletedEvent.
     */
    override fun invoke(receiver: MergeRequestBranchDeletedEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        return jsonify_MergeRequestBranchDeletedEvent(receiver, builder, registry)
    }
}
