/*
 * Writes a CommitSetReviewRecord into a JsonBuilderContext through jsonify_CommitSetReviewRecord,
 * exposing that call as a singleton Function3 value with Unit result.
 */
package circlet.code.api.impl

import circlet.client.api.CommitSetReviewRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import kotlin.Unit
import kotlin.jvm.functions.Function3
import runtime.json.JsonBuilderContext

@Suppress("Unused")
internal object JsonifyCommitSetReviewRecord : Function3<CommitSetReviewRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Arguments keep their positions, with receiver first, builder second and registry third,
     * matching the delegate's parameter order.
     */
    override fun invoke(receiver: CommitSetReviewRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_CommitSetReviewRecord(receiver, builder, registry)
    }
}
