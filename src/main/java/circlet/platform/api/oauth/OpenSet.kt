/*
 * Models a set that is either everything (All), a specific finite set of values, or empty (None),
 * so callers can express "any value" without listing values.
 */
package circlet.platform.api.oauth

sealed class OpenSet<out T> {
    object All : OpenSet<Nothing>() {
        override fun isEmpty(): Boolean = false
    }

    class Specific<out T>(val values: Set<T>) : OpenSet<T>() {
        override fun isEmpty(): Boolean = values.isEmpty()
    }

    object None : OpenSet<Nothing>() {
        override fun isEmpty(): Boolean = true
    }

    abstract fun isEmpty(): Boolean

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            this is Specific<*> && other is Specific<*> -> this.values == other.values
            else -> false
        }
    }

    /**
     * Specific hashes by its values, while All and None hash by their class, in line with equals.
     */
    override fun hashCode(): Int = if (this is Specific<*>) values.hashCode() else this::class.hashCode()
}
