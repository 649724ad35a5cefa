/*
 * Checks getRange, which cuts a window of the requested size out of a list around an index and
 * places it according to MessagePosition.
 */
package circlet.common.m2

import org.junit.Assert.assertEquals
import org.junit.Test

class MessageListRangeTest {
    private val all = (0 until 10).toList()

    @Test
    fun `a first message starts the range unless the list ends first`() {
        assertEquals(listOf(2, 3, 4, 5), getRange(all, 2, MessagePosition.First, 4))
        // From index 8, a window of 5 would run past the last index, 9, so the window ends at 9
        // and starts at 5.
        assertEquals(listOf(5, 6, 7, 8, 9), getRange(all, 8, MessagePosition.First, 5))
    }

    @Test
    fun `a middle message is centred, counted from the nearer end of the list`() {
        // Index 3 with size 4 gives one item before it and two after it.
        assertEquals(listOf(2, 3, 4, 5), getRange(all, 3, MessagePosition.Middle, 4))
        assertEquals(listOf(5, 6, 7, 8, 9), getRange(all, 7, MessagePosition.Middle, 5))
        assertEquals(listOf(0, 1, 2), getRange(all, 0, MessagePosition.Middle, 3))
    }

    @Test(expected = IllegalArgumentException::class)
    fun `an index outside the list is refused`() {
        getRange(all, 10, MessagePosition.First, 3)
    }
}
