/*
 * Builds a string-keyed HashMap from pairs; a later duplicate key overwrites an earlier one.
 */
package libraries.collections

// Map
fun <T> stringMapOf(vararg items : Pair<String, T>): Map<String, T> {
    val result = Collections.stringMap<T>()
    result.putAll(items)
    return result
}
