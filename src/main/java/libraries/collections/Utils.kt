/*
 * Walks trees depth-first in pre-order, either eagerly into a list by recursion or lazily through
 * an explicit stack.
 */
package libraries.collections

fun <T> generateSequenceFlatMap(seed: T, map: (T) -> Iterable<T>): List<T> =
    mutableListOf<T>().also { generateSequenceFlatMap(seed, map, it) }

fun <T> generateSequenceFlatMap(seed: T, map: (T) -> Iterable<T>, consumer: MutableList<T>) {
    consumer.add(seed)
    for (item in map(seed)) {
        generateSequenceFlatMap(item, map, consumer)
    }
}

fun <T> dfs(root: T, nested: (T) -> Iterable<T>): Sequence<T> = sequence {
    val stack = mutableListOf(root)
    while (stack.isNotEmpty()) {
        val top = stack.removeAt(stack.lastIndex)
        yield(top)
        // Children are pushed in reverse so that the first child is popped, and yielded, first.
        stack.addAll(nested(top).reversed())
    }
}
