package circlet.m2

import circlet.client.api.ChatModification
import circlet.client.api.DeleteMessage
import circlet.client.api.EditMessage
import circlet.client.api.NewMessage
import circlet.platform.client.modifications.ModificationChangeResult

/**
 * Folds a new chat modification into an older pending one of the same message: an edit of an
 * unsent message is sent as that message, a deleted unsent message is not sent at all, and a later
 * edit or delete of a message replaces an earlier edit. Modifications of other messages stay apart.
 */
fun merge(old: ChatModification, new: ChatModification): ModificationChangeResult<out ChatModification> {
    if (old.clientId() != new.clientId()) return ModificationChangeResult.Unchanged()
    return when (old) {
        is NewMessage -> when (new) {
            is EditMessage -> ModificationChangeResult.Changed(old.copy(text = new.text, attachments = new.attachments))
            is DeleteMessage -> ModificationChangeResult.Removed()
            is NewMessage -> ModificationChangeResult.Unchanged()
        }
        is EditMessage -> when (new) {
            is EditMessage, is DeleteMessage -> ModificationChangeResult.Changed(new)
            is NewMessage -> ModificationChangeResult.Unchanged()
        }
        is DeleteMessage -> ModificationChangeResult.Unchanged()
    }
}
