/*
 * Writes a meeting record's participants into a JSON array, one pushed element per participant, in
 * the order the record yields them.
 */
package circlet.client.api.impl

import circlet.client.api.MeetingRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class MeetingRecordParticipantsWriter(private val record: MeetingRecord, private val registry: ExtendableSerializationRegistry) :
    (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        // The participants are read from the record each time the function is applied.
        for (participant in record.participants) {
            receiver.pushValue {
                this.value {
                    participant.jsonify_Participant(this, registry)
                }
            }
        }
    }
}
