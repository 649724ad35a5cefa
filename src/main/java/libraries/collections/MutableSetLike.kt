/*
 * Minimal mutable set contract with copying and callback-based iteration.
 */
package libraries.collections

interface MutableSetLike<T> {
    fun add(value: T)
    fun clear()
    fun copy(): MutableSetLike<T>
    fun contains(value: T): Boolean
    fun remove(value: T)
    fun forEach(handler: (T) -> Unit)
}
