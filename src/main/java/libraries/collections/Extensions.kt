/*
 * List and array helpers that return new collections or views instead of mutating the receiver.
 */
package libraries.collections

import kotlin.math.min

fun <T> List<T>.forEachGrouped(count : Int, handler : (Int, List<T>) -> Unit) {
    var itemCount = 0
    var currentIndex = 0
    // Example: five items with count 2 give handler calls (0,[a,b]), (1,[c,d]) and (2,[e]); each
    // batch is a subList view.
    while(currentIndex < size) {
        val endIndex = min(currentIndex + count, size)
        val batch = subList(currentIndex, endIndex)
        handler(itemCount, batch)
        itemCount ++
        currentIndex += batch.size
    }
}

fun <T> List<T>.replaceAt(index : Int, v : T) : List<T> {
    // Builds a new list; an index outside 0 until size makes subList throw.
    return subList(0, index) + v + subList(index + 1, size)
}

fun <T> List<T>.deleteAt(index : Int) : List<T> {
    return subList(0, index) + subList(index + 1, size)
}

inline fun <reified T> Array<T>.remove(elt : T) : Array<T> {
    val index = indexOf(elt)
    if(index == -1) {
        return this
    }
    // Drops only the first matching element; reified T lets the Array be constructed.
    return Array(size - 1) { i ->
        if(i < index) {
            this[i]
        } else {
            this[i + 1]
        }
    }
}

fun <T : Any> List<T>.unique(compare : (T,T) -> Boolean): List<T> {
    val result = mutableListOf<T>()
    // Keeps the first of each group that compare deems equal, preserving order.
    this.forEach { item ->
        if(result.none { compare(it, item) }) {
            result.add(item)
        }
    }
    return result
}

fun <T, R : Any> writeOnly(handler : (T,R) -> Unit) : WriteOnlyProperty<T, R> {
    return WriteOnlyProperty(handler)
}
