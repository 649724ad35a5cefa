/*
 * Top-level forms of the list and map refComparable extensions.
 */
package runtime.reactive

fun <T> refComparable(list: List<T>): RefComparableList<T> = list.refComparable()

fun <K, T> refComparable(map: Map<K, T>): RefComparableMap<K, T> = map.refComparable()
