/*
 * Runs block while holding lock's monitor and returns its result.
 */
package libraries.basics

object Sync {
    inline fun <R> exec(lock : Any, block : () -> R) : R {
        synchronized(lock) {
            return block()
        }
    }
}
