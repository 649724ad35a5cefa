package runtime.reactive

/** A value that may be absent; unlike a nullable type, [Just] can hold null. */
sealed class Maybe<out T> {
    abstract val hasValue: Boolean

    data class Just<out T>(val value: T) : Maybe<T>() {
        override val hasValue: Boolean get() = true
    }

    object None : Maybe<Nothing>() {
        override val hasValue: Boolean get() = false

        override fun toString(): String = "None"
    }
}
