/*
 * Scores items against a matcher and cuts one start-and-count page from a list or sequence.
 */
@file:JvmName("BatchSourceOverProviderKt")

package runtime.batchSource

import runtime.matchers.ClientMatcher

fun weight(i: Int, matcher: ClientMatcher, vararg field: String): Int {
    if (matcher.text.isBlank()) return i
    // A positive best field match is OR'ed with i; no fields or no positive match yields -1.
    return field.map { matcher.matchResult(it) }.maxOrNull().let { if ((it ?: -1) > 0) it?.or(i) ?: i else -1 }
}

fun <T> List<T>.range(start: Int, count: Int): List<T> {
    if (start >= size) return emptyList()
    return subList(start, Math.min(count + start, size))
}

fun <T> Sequence<T>.range(start: Int, count: Int): List<T> =
        drop(start).take(count).toList()
