/*
 * A suspending iterator whose operator methods let a coroutine loop over it with for.
 */
package runtime.async

interface AsyncIterator<T> {
    suspend operator fun hasNext(): Boolean
    suspend operator fun next(): T
}
