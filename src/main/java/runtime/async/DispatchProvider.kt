/*
 * Interface for anything that can run a callback, with where and when left to the implementation.
 */
package runtime.async

interface DispatchProvider {
    fun dispatch(fn: () -> Unit)
}
