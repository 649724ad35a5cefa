/*
 * Optional value that tells absent apart from present-but-null, since hasValue and not value
 * decides presence. The shared none instance is cast to any T, and the JSON helpers write a field
 * only when a value is present, emitting null for a present null.
 */
package circlet.platform.api

import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

public data class KOption<out T>(public val hasValue: Boolean, public val value: T) {
    public companion object {
        public val none: KOption<Any?> = KOption(false, null)

        public fun <T : Any?> none(): KOption<T> = none as KOption<T>

        public fun <T> value(value: T): KOption<T> = KOption<T>(true, value)

        /**
         * A null input gives none, so ofNullable never yields a present null.
         */
        public fun <T> ofNullable(value: T?): KOption<T> = value?.let { KOption.value<T>(it) } ?: none()
    }
}

public fun <T> T.kOption(): KOption<T> = KOption.value(this)

/**
 * Returns null both when the option is absent and when f itself returns null.
 */
public inline fun <reified T, U> KOption<out T>.let(f: (T) -> U): U? = if (hasValue) f(value as T) else null

public fun <T> JsonBuilderContext.inlineNullableKOption(
    name: String,
    option: KOption<out T>,
    valueBuilder: JsonValueBuilderContext.(T) -> Unit
) {
    if (option.hasValue) {
        putValue(name) {
            val value = option.value
            if (value != null) {
                valueBuilder.invoke(this, value)
            } else {
                this.value(null)
            }
        }
    }
}

public inline fun <T> JsonBuilderContext.inlineKOption(
    name: String,
    option: KOption<out T>,
    noinline valueBuilder: JsonValueBuilderContext.(T) -> Unit
) {
    inlineNullableKOption(name, option, valueBuilder)
}
