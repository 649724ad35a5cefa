/*
 * Rewrites a chat modification that points at a record's temporary id so that it points at the
 * record's persisted id instead; any other modification is reported as unchanged.
 */
package circlet.m2.channel.messages

import circlet.client.api.ChatModification
import circlet.platform.api.ARecord
import circlet.platform.client.modifications.ModificationChangeResult

class RecordModificationMapper(
    private val record: ARecord
) : (ChatModification) -> ModificationChangeResult<ChatModification> {
    override fun invoke(modification: ChatModification): ModificationChangeResult<ChatModification> {
        val clientId = modification.clientId()
        // For example, with temporaryId t1 and id m1, a clientId of t1 becomes m1.
        return if (clientId == record.temporaryId) {
            val changedModification = modification.changeId(record.id)
            ModificationChangeResult.Changed(changedModification)
        } else {
            ModificationChangeResult.Unchanged()
        }
    }
}
