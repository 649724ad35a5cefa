/*
 * Implements AtomicBoolean by delegating to the JVM AtomicBoolean.
 */
package runtime.async

class KAtomicBoolean(initValue: Boolean) : AtomicBoolean {
    private val ref = java.util.concurrent.atomic.AtomicBoolean(initValue)

    /**
     * Returns false and leaves the value unchanged when it does not equal expect.
     */
    override fun compareAndSet(expect: Boolean, update: Boolean): Boolean {
        return ref.compareAndSet(expect, update)
    }

    override val value: Boolean get() = ref.get()
}
