/*
 * A Throwable whose cause can be set once after creation, and whose stack-trace capture can be
 * skipped by a filter. rethrow sets the cause and throws in one step.
 */
package runtime.async

import java.util.concurrent.atomic.AtomicReference

open class SuspendAwareThrowable private constructor(message: String? = null): Throwable(message) {
    companion object {
        /**
         * Without a filter, a plain instance is returned. With one, fillInStackTrace records the
         * trace only when the filter returns true, and otherwise skips the stack walk.
         */
        fun of(message: String? = null, filter: (() -> Boolean)? = null): SuspendAwareThrowable {
            if (filter == null) {
                return SuspendAwareThrowable(message)
            }

            return object: SuspendAwareThrowable(message) {
                override fun fillInStackTrace(): Throwable {
                    if (filter()) {
                        return super.fillInStackTrace()
                    }
                    return this
                }
            }
        }
    }

    /**
     * The cause is kept in an AtomicReference, so concurrent setCause calls race on compareAndSet
     * and only one of them wins.
     */
    private val _cause = AtomicReference<Throwable?>(null)

    /**
     * Sets new cause for this exception instance.
     *
     * @throws IllegalStateException If cause has already been set.
     */
    open fun setCause(value: Throwable) {
        if (_cause.compareAndSet(null, value)) {
            return
        }
        // A second set fails, and the cause already stored becomes the cause of the
        // IllegalStateException.
        throw IllegalStateException("Cannot modify cause because it's already set (see cause of this one)", _cause.get())
    }

    /**
     * Overrides Throwable.cause, so readers see the value stored by setCause, or null until it is
     * called.
     */
    override val cause: Throwable?
        get() = _cause.get()

    /**
     * If a cause is already set, setCause throws IllegalStateException instead of this exception
     * being thrown.
     */
    fun rethrow(cause: Throwable): Nothing {
        setCause(cause)
        throw this
    }
}
