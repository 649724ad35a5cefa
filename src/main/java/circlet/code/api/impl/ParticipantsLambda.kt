package circlet.code.api.impl

import circlet.client.api.CodeReviewDetailedInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Writes each participant of a review as an object element of a JSON array.
class ParticipantsLambda(
    private val info: CodeReviewDetailedInfo,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        // One element per participant, in list order; an empty list pushes nothing.
        info.participants.forEach { participant ->
            receiver.pushValue {
                // Here this is the element's object builder, not the array receiver.
                value { jsonify_CodeReviewParticipant(participant, this, registry) }
            }
        }
    }
}
