/*
 * Checks which entry SLRUMap drops when it fills, and that the drop callback reports that entry.
 */
package libraries.collections

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SLRUMapTest {
    @Test
    fun `a read entry is protected and the oldest unread entry is dropped`() {
        val dropped = mutableListOf<String>()
        val map = SLRUMap<String, Int>(1, 2) { key, _ -> dropped += key }
        map["a"] = 1
        map["b"] = 2
        assertEquals(1, map["a"])
        map["c"] = 3
        map["d"] = 4

        // After a is read, b, c and d stay unread, and the oldest of them, b, is the only entry
        // dropped.
        assertEquals(listOf("b"), dropped)
        assertNull(map["b"])
        assertEquals(1, map["a"])
    }
}
