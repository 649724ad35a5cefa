/*
 * Provides set algebra over OpenSet: membership, containment, intersection, union, mapping, and
 * parsing from or printing to delimited strings. Every result built from Specific values passes
 * through toOpenSet, so an empty result becomes None rather than an empty Specific, keeping
 * equality with None consistent. The inline variants take the per-Set operation as a lambda, and
 * the plain ones plug in the standard set operations.
 */
package circlet.platform.api.oauth

fun <T> OpenSet<T>.isNotEmpty(): Boolean = !isEmpty()

/**
 * An empty set maps to None because a Specific with no values is not equal to None.
 */
fun <T> Set<T>.toOpenSet(): OpenSet<T> = if (isEmpty()) OpenSet.None else OpenSet.Specific(this)

fun <T> OpenSet<T>.contains(value: T): Boolean = contains({ it.contains(value) })

inline fun <T> OpenSet<T>.contains(specificContains: (Set<T>) -> Boolean): Boolean = when (this) {
    is OpenSet.All -> true
    is OpenSet.Specific -> specificContains(values)
    is OpenSet.None -> false
}

fun <T> OpenSet<T>.contains(that: OpenSet<T>): Boolean = contains(that) { a, b -> a.containsAll(b) }

/**
 * None contains only empty operands: None itself, or a Specific with no values. A Specific never
 * contains All but always contains None.
 */
inline fun <T> OpenSet<T>.contains(that: OpenSet<T>, specificContains: (Set<T>, Set<T>) -> Boolean): Boolean {
    return when (this) {
        is OpenSet.All -> true
        is OpenSet.None -> that.isEmpty()
        is OpenSet.Specific -> when (that) {
            is OpenSet.All -> false
            is OpenSet.None -> true
            is OpenSet.Specific -> specificContains(values, that.values)
        }
    }
}

fun <T> OpenSet<T>.intersect(that: OpenSet<T>): OpenSet<T> = intersect(that) { a, b -> a intersect b }

/**
 * All is the identity and None absorbs. For example, Specific{a,b} with Specific{b,c} gives
 * Specific{b}, while disjoint sets give None.
 */
inline fun <T> OpenSet<T>.intersect(that: OpenSet<T>, specificIntersect: (Set<T>, Set<T>) -> Set<T>): OpenSet<T> {
    return when (this) {
        is OpenSet.All -> that
        is OpenSet.None -> this
        is OpenSet.Specific -> when (that) {
            is OpenSet.All -> this
            is OpenSet.None -> that
            is OpenSet.Specific -> specificIntersect(values, that.values).toOpenSet()
        }
    }
}

operator fun <T> OpenSet<T>.plus(that: OpenSet<T>): OpenSet<T> = union(that) { a, b -> a + b }

/**
 * All absorbs and None is the identity, the mirror of intersect.
 */
inline fun <T> OpenSet<T>.union(that: OpenSet<T>, specificUnion: (Set<T>, Set<T>) -> Set<T>): OpenSet<T> {
    return when (this) {
        is OpenSet.All -> this
        is OpenSet.None -> that
        is OpenSet.Specific -> when (that) {
            is OpenSet.All -> that
            is OpenSet.None -> this
            is OpenSet.Specific -> specificUnion(values, that.values).toOpenSet()
        }
    }
}

/**
 * The LinkedHashSet keeps the source's iteration order. Values that map to the same result
 * collapse, so {1,-1} under abs gives Specific{1}.
 */
inline fun <T, V> OpenSet<T>.map(transform: (T) -> V): OpenSet<V> {
    return when (this) {
        is OpenSet.All -> OpenSet.All
        is OpenSet.None -> OpenSet.None
        is OpenSet.Specific -> values.mapTo(LinkedHashSet(), transform).toOpenSet()
    }
}

/**
 * If every value maps to null, the result becomes None.
 */
inline fun <T, V : Any> OpenSet<T>.mapNotNull(transform: (T) -> V?): OpenSet<V> {
    return when (this) {
        is OpenSet.All -> OpenSet.All
        is OpenSet.None -> OpenSet.None
        is OpenSet.Specific -> values.mapNotNullTo(LinkedHashSet(), transform).toOpenSet()
    }
}

inline fun <T, V> OpenSet<T>.flatMap(transform: (T) -> Iterable<V>): OpenSet<V> {
    return when (this) {
        is OpenSet.All -> OpenSet.All
        is OpenSet.None -> OpenSet.None
        is OpenSet.Specific -> values.flatMapTo(LinkedHashSet(), transform).toOpenSet()
    }
}

/**
 * Null or blank input gives None, and input exactly equal to all gives All. Otherwise items are
 * trimmed and empty ones dropped, so "a, ,b" with separator "," gives Specific{a,b}.
 */
fun String?.parseOpenSet(separator: String, all: String): OpenSet<String> {
    return when {
        this.isNullOrBlank() -> OpenSet.None
        this == all -> OpenSet.All
        else -> split(separator).map { it.trim() }.filter { it.isNotEmpty() }.toSet().toOpenSet()
    }
}

/**
 * None prints as an empty string, which parseOpenSet reads back as None. When printValue is null,
 * joinToString uses each value's default string form.
 */
fun <T> OpenSet<T>.print(separator: String, all: String, printValue: ((T) -> String)? = null): String {
    return when (this) {
        is OpenSet.All -> all
        is OpenSet.Specific -> values.joinToString(separator, transform = printValue)
        is OpenSet.None -> ""
    }
}
