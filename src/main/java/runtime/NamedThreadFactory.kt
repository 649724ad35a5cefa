/*
 * Thread factory that names each thread by applying a name function to a counter starting at 1, so
 * the prefix "worker-" yields worker-1, worker-2 and so on; the companion builds non-daemon
 * threads.
 */
package runtime

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory private constructor(
    private val name: (Int) -> String,
    private val daemon: Boolean
) : ThreadFactory {
    private val index = AtomicInteger()

    constructor(prefix: String, daemon: Boolean = false) : this({ "$prefix$it" }, daemon)

    override fun newThread(r: Runnable): Thread {
        return Thread(r, name(index.incrementAndGet())).apply { isDaemon = daemon }
    }

    companion object {
        fun namedThreadFactory(name: (Int) -> String) = NamedThreadFactory(name, false)
    }
}
