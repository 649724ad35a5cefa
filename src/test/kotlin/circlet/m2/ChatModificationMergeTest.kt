/*
 * Checks merge, which folds a later pending change of a chat message into an earlier one. Changed
 * carries the single modification that stands for both, Removed drops both, and Unchanged keeps
 * them as two separate changes.
 */
package circlet.m2

import circlet.client.api.DeleteMessage
import circlet.client.api.EditMessage
import circlet.client.api.NewMessage
import circlet.platform.client.modifications.ModificationChangeResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ChatModificationMergeTest {

    @Test
    fun editOfUnsentMessageIsSentAsThatMessage() {
        val result = merge(NewMessage("helo", "tmp-1", null), EditMessage("hello", "tmp-1", null))
        assertEquals(NewMessage("hello", "tmp-1", null), (result as ModificationChangeResult.Changed).changed)
    }

    @Test
    fun deletedUnsentMessageIsNotSent() {
        // A message deleted before it was ever sent leaves nothing to send.
        assertTrue(merge(NewMessage("oops", "tmp-1", null), DeleteMessage("tmp-1")) is ModificationChangeResult.Removed)
    }

    @Test
    fun laterChangeOfMessageReplacesEarlierEdit() {
        val result = merge(EditMessage("one", "m1", null), DeleteMessage("m1"))
        assertEquals(DeleteMessage("m1"), (result as ModificationChangeResult.Changed).changed)
    }

    @Test
    fun changesOfOtherMessagesStayApart() {
        assertTrue(merge(NewMessage("a", "tmp-1", null), EditMessage("b", "tmp-2", null)) is ModificationChangeResult.Unchanged)
        // Matching ids alone are not enough: a delete followed by an edit of the same message
        // stays as two changes.
        assertTrue(merge(DeleteMessage("m1"), EditMessage("b", "m1", null)) is ModificationChangeResult.Unchanged)
    }
}
