/*
 * Walks a list from last element to first by index, without copying.
 */
@file:JvmName("OperationsKt")

package libraries.collections

public fun <T> List<T>.forEachReversed(action: (T) -> Unit) {
    var index = size
    while (index > 0) {
        index--
        action(this[index])
    }
}
