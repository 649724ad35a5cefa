/*
 * An atomic counter interface: the get-first methods return the old value, and the others return
 * the new one.
 */
package runtime.async

interface AtomicInteger {
    fun incrementAndGet(): Int
    fun getAndIncrement(): Int
    fun getAndDecrement(): Int
    fun decrementAndGet(): Int
    val value: Int
}
