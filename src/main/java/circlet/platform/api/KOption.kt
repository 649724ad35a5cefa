package circlet.platform.api

public data class KOption<T>(public val hasValue: Boolean, public val value: T) {
    public companion object {
        public val none: KOption<Any?> = KOption(false, null)

        public fun <T : Any?> none(): KOption<T> = none as KOption<T>

        public fun <T> value(value: T): KOption<T> = KOption<T>(true, value)

        /**
         * A null argument yields none, unlike value(null), which has hasValue true.
         */
        public fun <T> ofNullable(value: T?): KOption<T> = value?.let { KOption.value<T>(it) } ?: none()
    }
}
