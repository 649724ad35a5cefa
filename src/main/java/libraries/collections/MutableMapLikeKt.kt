/*
 * Lets a string-keyed MutableMapLike back Kotlin delegated properties, storing each property under
 * its own name, and adapts an ordinary MutableMap to MutableMapLike by forwarding each call to it.
 */
@file:JvmName("MutableMapLikeKt")

package libraries.collections

import kotlin.reflect.KProperty

/**
 * Reads the entry named after the property and casts it to V without a type check, e.g. val port:
 * Int by settings reads settings["port"].
 */
@Suppress("UNCHECKED_CAST")
operator fun <V> MutableMapLike<in String, in V>.getValue(thisRef: Any?, property: KProperty<*>): V {
    return this.get(property.name) as V
}

operator fun <V> MutableMapLike<in String, in V>.setValue(thisRef: Any?, property: KProperty<*>, value: V) {
    this.put(property.name, value)
}


fun <K: Any, V> wrapNormalMap(map: MutableMap<K, V>): MutableMapLike<K, V> {
    return object: MutableMapLike<K, V> {
        override fun set(key: K, v: V) {
            map[key] = v
        }

        override fun get(key: K): V? {
            return map[key]
        }

        override fun size(): Int {
            return map.size
        }

        override fun remove(key: K) {
            map.remove(key)
        }

        override fun put(key: K, v: V) {
            map[key] = v
        }

        override fun forEach(handler: (K, V) -> Unit) {
            map.entries.forEach {
                handler(it.key, it.value)
            }
        }

        override fun containsKey(key: K): Boolean {
            return map.containsKey(key)
        }
    }
}
