/*
 * Factories for hash-based collections; the KClass map and the set come wrapped as MutableMapLike
 * and MutableSetLike.
 */
package libraries.collections

import kotlin.reflect.KClass

object Collections {
    fun <T> stringMap(): MutableMap<String, T> {
        return HashMap<String, T>()
    }
    fun <T> fastKClassMap(): MutableMapLike<KClass<*>, T> = wrapNormalMap(HashMap<KClass<*>, T>())
    fun <T> fastSet(): MutableSetLike<T> = wrapNormalSet(HashSet<T>())
}
