/*
 * Holds one value per draft property, keyed by the property's name, so adding the same property
 * twice keeps only the last value.
 */
package circlet.draft

internal class DraftState {
    private val map = mutableMapOf<String, PropChange<Any?>>()

    val props get() = map.values

    fun <T> add(descriptor: DraftProp<out T>, value: T) {
        @Suppress("UNCHECKED_CAST")
        map[descriptor.name] = PropChange(descriptor, value as? Any)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(descriptor: DraftProp<out T>): T? {
        return (map[descriptor.name]?.value as T?)
    }

    /**
     * Returns an empty string when the property was never added, but null when it was added with a
     * null value.
     */
    fun <T> getValueStr(descriptor: DraftProp<out T>): String? {
        if (map.containsKey(descriptor.name)) {
            return map.getValue(descriptor.name).value?.let { it.eventSourceString() }
        }
        return ""
    }

    override fun toString(): String {
        return map.map {
            "[${it.key}=${it.value.value?.let { value -> value.eventSourceString() } ?: "null"}]"
        }.joinToString()
    }
}
