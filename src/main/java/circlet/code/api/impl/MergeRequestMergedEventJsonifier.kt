/*
 * Exposes the MergeRequestMergedEvent JSON writer as a singleton Function3 value that can be given
 * to code expecting such a writer.
 */
package circlet.code.api.impl

import circlet.code.api.MergeRequestMergedEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object MergeRequestMergedEventJsonifier : Function3<MergeRequestMergedEvent, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Adds no logic and passes all three arguments straight to jsonify_MergeRequestMergedEvent.
     */
    override fun invoke(receiver: MergeRequestMergedEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        return jsonify_MergeRequestMergedEvent(receiver, builder, registry)
    }
}
