/*
 * Creates daemon threads with numbered names for use through ThreadFactory. Each thread clears the
 * logging MDC before and after running its task, and logs any throwable before rethrowing it.
 */
package libraries.io

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

import libraries.klogging.KLogging
import libraries.klogging.MDC

class DaemonThreadFactory(private val myPrefix: String) : ThreadFactory {
    private val myThreadId = AtomicInteger()

    override fun newThread(r: Runnable): Thread {
        val thread = Thread(Runnable {
            MDC.clear()
            try {
                r.run()
            } catch (e: Throwable) {
                try {
                    logger.warn(e, "Exception from pooled thread. ${e.message}")
                    throw e
                } finally {
                    MDC.clear()
                }
            }
            MDC.clear()
        })
        // The counter starts at 1 and is shared by all threads from this factory, so a global
        // prefix of "[node] " and "io" give "[node] io-1".
        thread.name = GLOBAL_PREFIX + myPrefix + "-" + myThreadId.incrementAndGet()
        thread.isDaemon = true
        return thread
    }

    companion object : KLogging() {
        private var GLOBAL_PREFIX = ""

        /**
         * Sets global prefix that is added to all thread names created by this factory
         */
        @Suppress("unused")
        protected fun setGlobalPrefix(prefix: String?) {
            // A null or empty prefix leaves the current global prefix unchanged.
            if (prefix?.isNotEmpty() == true) {
                GLOBAL_PREFIX = "[$prefix] "
            }
        }
    }
}
