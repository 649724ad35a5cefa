/*
 * Adapters for AsyncIterator: concatenating two iterators, and wrapping a plain Iterator so
 * synchronous data can feed suspending consumers.
 */
package runtime.async

operator fun <T> AsyncIterator<out T>.plus(other: AsyncIterator<out T>): AsyncIterator<T> {
    val me = this
    return object : AsyncIterator<T> {
        override suspend fun hasNext(): Boolean {
            if (me.hasNext()) {
                return true
            }
            return other.hasNext()
        }
        override suspend fun next(): T {
            // Re-checking here means next still moves on to the second iterator after the first
            // runs out, even when hasNext was not called first.
            if (me.hasNext()) {
                return me.next()
            }
            return other.next()
        }
    }
}

fun <T> Iterator<T>.asAsync(): AsyncIterator<T> {
    val iterator = this
    return object : AsyncIterator<T> {
        override suspend fun hasNext(): Boolean {
            return iterator.hasNext()
        }

        override suspend fun next(): T {
            return iterator.next()
        }
    }
}
