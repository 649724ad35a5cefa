/*
 * Builds a JSON array from the participants of a CommitSetReviewRecord, pushing one element lambda
 * per participant, and every element lambda shares this composer's registry.
 */
package circlet.code.api.impl

import circlet.client.api.CommitSetReviewRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// array composer
class CommitSetReviewRecordParticipantsLambda(val record: CommitSetReviewRecord, val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver : JsonArrayBuilderContext): Unit {
        // Order follows record.participants, and with no participants pushValue is never called.
        for (participant in record.participants) {
            receiver.pushValue(CommitSetReviewRecordParticipantLambda(participant, this, receiver))
        }
    }
}
