/*
 * Writes channel participants as the elements of a JSON array. Applied to an array builder, it
 * pushes one element per participant, in list order.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelParticipant
import circlet.client.api.M2ChannelRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class M2ChannelRecordParticipantsWriter(
    private val participants: List<ChannelParticipant>,
    private val context: JsonBuilderContext,
    private val record: M2ChannelRecord,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (participant in participants) {
            receiver.pushValue {
                this.value {
                    // Each element's content comes from the participant's own serializer, which
                    // gets the same registry as every other element.
                    participant.jsonify_ChannelParticipant(this, registry)
                }
            }
        }
    }
}
