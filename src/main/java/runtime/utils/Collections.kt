/*
 * Small collection helpers for separator-aware iteration, draining a mutable collection or map
 * into a snapshot, joining two iterables on a key, and building sets from a mapping. Each function
 * stands alone. The inline ones run their lambdas once per element, in iteration order.
 */
package runtime.utils

/**
 * separator runs only between elements, never before the first or after the last. An empty
 * iterable calls neither lambda.
 */
inline fun <T> Iterable<T>.forEachSeparator(separator: () -> Unit, action: (T) -> Unit) {
    var first = true
    for (element in this) {
        if (!first) separator()
        action(element)
        first = false
    }
}

inline fun <T> Array<T>.forEachSeparator(separator: () -> Unit, action: (T) -> Unit) {
    var first = true
    for (element in this) {
        if (!first) separator()
        action(element)
        first = false
    }
}

inline fun <T, V> Map<T, V>.forEachSeparator(separator: () -> Unit, action: (Map.Entry<T, V>) -> Unit) {
    var first = true
    for (element in this.entries) {
        if (!first) separator()
        first = false
        action(element)
    }
}

/**
 * Reverses a descending range; for example, 5..1 becomes 1..5.
 */
fun IntRange.normalize() = if (first <= last) this else last..first

/**
 * Copies before clearing, so the returned snapshot keeps the old contents.
 */
fun <T> MutableCollection<T>.getAndClear(): Collection<T> = toList().also { clear() }
fun <K, V> MutableMap<K, V>.getAndClear(): Map<K, V> = HashMap(this).also { clear() }

/**
 * Inner join on keys. associateBy keeps the last element for a duplicate key on either side, and
 * only keys present on both sides yield a pair, in the order the left keys first appear.
 */
inline fun <T, K, M> Iterable<T>.mergeUnique(
    right: Iterable<K>,
    leftKey: (T) -> M,
    rightKey: (K) -> M
): List<Pair<T, K>> {
    val leftMap = associateBy(leftKey)
    val rightMap = right.associateBy(rightKey)

    return leftMap.entries.mapNotNull {
        val u = rightMap[it.key]
        // A right value that is itself null is treated as missing.
        if (u != null) it.value to u else null
    }
}

inline fun <T, R> Iterable<T>.mapToSet(transform: (T) -> R): Set<R> {
    val destination = mutableSetOf<R>()
    for (item in this) destination.add(transform(item))
    return destination
}

inline fun <T, R> Sequence<T>.mapToSet(transform: (T) -> R): Set<R> {
    // Folds every transformed item into one mutable set, so duplicates collapse.
    return fold(
        mutableSetOf<R>(),
        { result, item -> result.apply { add(transform(item)) } }
    )
}

inline fun <K, V, R> Map<K, V>.mapToSet(transform: (Map.Entry<K, V>) -> R): Set<R> {
    return entries.mapToSet(transform)
}

inline fun <T, R> Iterable<T>.flatMapToSet(transform: (T) -> Iterable<R>): Set<R> {
    val destination = mutableSetOf<R>()
    for (item in this) destination.addAll(transform(item))
    return destination
}
