/*
 * Snapshots a concurrent map, then removes only entries still mapped to their snapshot value.
 */
package runtime.utils

import java.util.concurrent.ConcurrentHashMap

fun <K, V> ConcurrentHashMap<K, V>.copyAndClear(): Map<K, V> = HashMap(this).also { map -> map.entries.forEach { remove(it.key, it.value) } }
