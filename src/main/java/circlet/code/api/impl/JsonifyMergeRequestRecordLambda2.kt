/*
 * Turns the participants of a MergeRequestRecord into JSON array elements, one per participant in
 * iteration order. The public invoke is the array block, and for each participant it nests a
 * pushValue block and then a value block. The last private invoke passes the participant, the
 * current JsonBuilderContext and the registry to jsonify_CodeReviewParticipant.
 */
package circlet.code.api.impl

import circlet.client.api.CodeReviewParticipant
import circlet.client.api.MergeRequestRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyMergeRequestRecordLambda2(private val record: MergeRequestRecord, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override operator fun invoke(`$this$jsonArray`: JsonArrayBuilderContext) {
        for (participant in record.participants) {
            `$this$jsonArray`.pushValue{this@JsonifyMergeRequestRecordLambda2.invoke(this, participant)}
        }
    }

    /**
     * Only opens the value block, and the participant's own JSON is written one level deeper.
     */
    private operator fun invoke(`$this$pushValue`: JsonValueBuilderContext, participant: CodeReviewParticipant) {
        `$this$pushValue`.value{this@JsonifyMergeRequestRecordLambda2.invoke(this, participant)}
    }

    private operator fun invoke(`$this$value`: JsonBuilderContext, participant: CodeReviewParticipant) {
        jsonify_CodeReviewParticipant(participant, `$this$value`, registry)
    }
}
