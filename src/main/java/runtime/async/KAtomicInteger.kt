/*
 * Implements AtomicInteger by forwarding each call to a JVM AtomicInteger, so every operation is
 * atomic across threads.
 */
package runtime.async

class KAtomicInteger(initValue: Int) : AtomicInteger {
    private val ref = java.util.concurrent.atomic.AtomicInteger(initValue)

    override fun incrementAndGet(): Int {
        return ref.incrementAndGet()
    }

    override fun getAndIncrement(): Int {
        return ref.getAndIncrement()
    }

    /**
     * Starting from 0, this returns 0 and leaves -1, while decrementAndGet returns -1. Both wrap
     * on overflow.
     */
    override fun getAndDecrement(): Int {
        return ref.getAndDecrement()
    }

    override fun decrementAndGet(): Int {
        return ref.decrementAndGet()
    }

    override val value: Int get() = ref.get()
}
