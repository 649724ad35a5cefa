/*
 * Holds an immutable key and value, both covariant and non-null.
 */
package libraries.collections

data class TreeItem<out K : Any, out V : Any>(val key: K, val value: V)
