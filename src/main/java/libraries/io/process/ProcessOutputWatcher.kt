/*
 * Records when output was last read and reports idle once more than idleTimeout milliseconds have
 * passed since then.
 */
package libraries.io.process

import java.util.concurrent.atomic.AtomicLong

class ProcessOutputWatcher(
    val idleTimeout: Long
) {
    private val now get() = System.currentTimeMillis()
    private val lastOutputTime = AtomicLong(now)

    fun isIdle(): Boolean {
        return now - lastOutputTime.get() > idleTimeout
    }

    fun onRead() {
        lastOutputTime.set(now)
    }
}
