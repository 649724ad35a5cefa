package libraries.collections

import kotlin.reflect.KClass

object Collections {
    /**
     * Plain HashMap, so key order is not kept.
     */
    fun <T> stringMap(): MutableMap<String, T> {
        return HashMap<String, T>()
    }
    fun <T> fastKClassMap(): MutableMapLike<KClass<*>, T> = HashMap<KClass<*>, T>().wrapNormalMap()
    fun <T> fastSet(): MutableSetLike<T> = HashSet<T>().wrapNormalSet()
}
