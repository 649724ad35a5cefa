/*
 * Adapts an ordinary MutableSet to MutableSetLike by forwarding each call.
 */
@file:JvmName("MutableSetLikeKt")

package libraries.collections

fun <T> wrapNormalSet(set: MutableSet<T>): MutableSetLike<T> {
    return object: MutableSetLike<T> {
        override fun clear() {
            set.clear()
        }

        override fun remove(value: T) {
            set.remove(value)
        }

        override fun contains(value: T): Boolean {
            return set.contains(value)
        }

        override fun add(value: T) {
            set.add(value)
        }

        /**
         * Iterates over a list copy, so the handler may add or remove elements without disturbing
         * the iteration.
         */
        override fun forEach(handler: (T) -> Unit) {
            set.toList().forEach(handler)
        }

        /**
         * Wraps a fresh copy, so later changes to either set do not reach the other.
         */
        override fun copy(): MutableSetLike<T> {
            return wrapNormalSet(set.toMutableSet())
        }
    }
}
