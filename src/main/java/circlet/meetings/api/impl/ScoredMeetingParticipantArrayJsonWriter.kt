/*
 * Writes each scored participant as one value of a JSON array, keeping array order, through
 * jsonify_ScoredMeetingParticipant with the shared registry.
 */
package circlet.meetings.api.impl

import circlet.meetings.ScoredMeetingParticipant
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class ScoredMeetingParticipantArrayJsonWriter(private val participants: Array<ScoredMeetingParticipant>, private val registry: ExtendableSerializationRegistry) :
    (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        // No sorting by score happens here; elements keep the order they were given in.
        participants.forEach {
            builder.pushValue {
                value {
                    it.jsonify_ScoredMeetingParticipant(this, registry)
                }
            }
        }
    }
}
