package runtime.routing

/**
 * Marks suspending API whose callers must opt in.
 */
@RequiresOptIn
annotation class AsyncAPI
