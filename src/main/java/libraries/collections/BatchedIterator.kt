/*
 * Splits an iterable into consecutive batches of at most maxSize items, each batch lazily drawing
 * from one shared source iterator.
 */
package libraries.collections

fun <T> Iterable<T>.forEachBatched(maxSize: Int, action: (Iterable<T>) -> Unit) {
    val iterator = iterator()
    while (iterator.hasNext()) {
        action(makeBatch(maxSize, iterator))
    }
}

fun <T> makeBatch(maxSize: Int, iterator: Iterator<T>): Iterable<T> = object : Iterable<T> {
    // Counts the elements taken by every iterator of this batch, so the maxSize limit applies to
    // the batch as a whole.
    var count = 0

    override fun iterator(): Iterator<T> {
        return object : Iterator<T> {
            override fun hasNext(): Boolean {
                return iterator.hasNext() && count < maxSize
            }

            override fun next(): T {
                count++
                return iterator.next()
            }
        }
    }
}
