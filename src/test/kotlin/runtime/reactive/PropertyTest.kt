/*
 * Checks that a property's view runs for its current value and for each new one under a lifetime
 * that the next value ends, and that the view stops when the outer lifetime ends. Also checks that
 * nested lifetimes end with their parent but not with a sibling.
 */
package runtime.reactive

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource
import libraries.coroutines.extra.nested
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PropertyTest {
    @Test
    fun changesReachViewsUntilTheirLifetimeEnds() {
        val lifetime = LifetimeSource()
        val property = mutableProperty(1)
        val seen = mutableListOf<Int>()
        val viewLifetimes = mutableListOf<Lifetime>()
        property.view(lifetime) { lt, value ->
            viewLifetimes += lt
            seen += value
        }

        property.value = 2
        // Setting the same value again calls no view, so seen stays [1, 2].
        property.value = 2
        assertEquals(listOf(1, 2), seen)
        // each new value ends the lifetime given with the previous one
        assertTrue(viewLifetimes[0].isTerminated)
        assertFalse(viewLifetimes[1].isTerminated)

        // Ending the outer lifetime ends the current view's lifetime, and later values no longer
        // reach the view.
        lifetime.terminate()
        property.value = 3
        assertEquals(listOf(1, 2), seen)
        assertTrue(viewLifetimes[1].isTerminated)
    }

    @Test
    fun nestedLifetimeEndsWithItsParentButNotTheOtherWayRound() {
        val parent = LifetimeSource()
        val first = parent.nested()
        val second = parent.nested()

        // Terminating one child leaves the parent and its sibling alive.
        first.terminate()
        assertFalse(parent.isTerminated)
        assertFalse(second.isTerminated)

        parent.terminate()
        assertTrue(second.isTerminated)
    }
}
