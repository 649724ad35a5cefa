/*
 * Checks that topoSorted puts each item before its edges, and that a cycle throws.
 */
package runtime.container

import org.junit.Assert.assertEquals
import org.junit.Test

class TopoSortedTest {
    @Test
    fun `each item comes before its edges and unrelated items keep reversed input order`() {
        val edges = mapOf("app" to listOf("lib"), "lib" to listOf("core"))
        // "tool" has no edges and comes last in the input, so it goes first.
        assertEquals(listOf("tool", "app", "lib", "core"), topoSorted(listOf("core", "lib", "app", "tool")) { edges[it] ?: emptyList() })
    }

    @Test(expected = IllegalStateException::class)
    fun `a cycle fails`() {
        topoSorted(listOf("a", "b")) { if (it == "a") listOf("b") else listOf("a") }
    }
}
