package runtime

/**
 * Access to local time
 *
 * 1. It exposes 'now' function for a quick look of time
 * 2. It exposes 'dispatch' function for later dispatch of task
 */
interface TimeService {
    fun now(): Long
    /**
     * The delay goes straight to the dispatcher unchanged.
     */
    fun dispatch(dispatcher: Dispatcher, delay: Int, fn: () -> Unit): Cancellable = dispatcher.dispatch(delay, fn)
    /**
     * Suspends the coroutine without blocking its thread.
     */
    suspend fun delay(millis: Int) = kotlinx.coroutines.delay(millis.toLong())
}
