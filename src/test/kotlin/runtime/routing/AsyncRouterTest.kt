/*
 * Checks that the router reads query parameters by name, whatever order they are nested in.
 */
package runtime.routing

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class AsyncRouterTest {
    private class Found(val value: String) : RouteResult

    @Test
    fun `each query parameter is read apart and decoded once`() = runBlocking {
        // "%2525" decoded once gives "%25", not "%", and "+" becomes a space.
        val found = AsyncRouter("search?q=100%2525+sure&page=2").route {
            "search" / { parameter("page") { page -> parameter("q") { q -> root { Found("$q, page $page") } } } }
        }
        assertEquals("100%25 sure, page 2", (found as Found).value)
    }
}
