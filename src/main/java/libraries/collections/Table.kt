/*
 * Merges nested row-to-column maps, and builds a three-level nested map from triple-keyed entries
 * before wrapping it in Table3D.
 */
package libraries.collections

/**
 * Each row in both maps combines the two column maps, and on a shared column key the value from
 * other wins.
 */
internal fun <C, R, V> Map<R, Map<C, V>>.deepPlus(other: Map<R, Map<C, V>>): Map<R, Map<C, V>> =
    (keys + other.keys).map { row ->
        row to ((this[row] ?: emptyMap()) + (other[row] ?: emptyMap()))
    }.toMap()

/**
 * Converts a map keyed by [K1..K3 triple][Triple] to a three-dimensional table.
 */
fun <K1, K2, K3, V> Map<Triple<K1, K2, K3>, V>.toTable3D(): Table3D<K1, K2, K3, V> =
    mutableMapOf<K1, MutableMap<K2, MutableMap<K3, V>>>().also {
        for ((triple, v) in this) {
            val (r, c, c1) = triple
            it.getOrPut(r) { mutableMapOf() }
                .getOrPut(c) { mutableMapOf() }
                .put(c1, v)
        }
    }.let { Table3D(it) }
