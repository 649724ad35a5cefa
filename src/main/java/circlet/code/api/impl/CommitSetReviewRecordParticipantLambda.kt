/*
 * Serializes one code review participant as a single JSON array value by passing it to
 * jsonify_CodeReviewParticipant with the registry read from the parent
 * CommitSetReviewRecordParticipantsLambda.
 */
package circlet.code.api.impl

import circlet.client.api.CodeReviewParticipant
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

class CommitSetReviewRecordParticipantLambda(private val participant: CodeReviewParticipant, private val outer : CommitSetReviewRecordParticipantsLambda, private val context : JsonArrayBuilderContext) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(receiver : JsonValueBuilderContext) : Unit {

        receiver.value {
            jsonify_CodeReviewParticipant(participant, this, outer.registry)
        }
    }
}
