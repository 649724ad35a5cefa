/*
 * Helpers that convert between Maybe and nullable values and chain Maybe results. Each one
 * branches on None versus Just: None passes through unchanged or yields the fallback.
 */
@file:JvmName("MonadKt")

package runtime.reactive

public fun <T> Maybe<out T>.asNullable(): T? = when (this) {
    is Maybe.None -> null
    is Maybe.Just -> value
}

public fun <T : Any> T?.asMaybe(): Maybe<T> = if (this == null) Maybe.None else Maybe.Just(this)

/**
 * Built on flatMap by wrapping the converted value in Just.
 */
public inline fun <T, U> Maybe<out T>.map(converter: (T) -> U): Maybe<U> = flatMap { Maybe.Just(converter(it)) }

public inline fun <T, U> Maybe<out T>.flatMap(converter: (T) -> Maybe<out U>): Maybe<U> = when (this) {
    is Maybe.None -> Maybe.None
    is Maybe.Just -> converter(value)
}

public fun <T> Maybe<out T>.orElse(fallback: T): T = when (this) {
    is Maybe.None -> fallback
    is Maybe.Just -> value
}

@Suppress("UNCHECKED_CAST")
public fun <T> Maybe<out T>.orElseMaybe(fallback: Maybe<out T>): Maybe<T> = when (this) {
    is Maybe.None -> fallback as Maybe<T>
    is Maybe.Just -> this as Maybe<T>
}
