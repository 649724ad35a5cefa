/*
 * Holds an optional latest value and broadcasts each value set to current subscribers, while a new
 * subscriber also gets the held value at once.
 */
package runtime.reactive

import libraries.coroutines.extra.Lifetime

class ValueSource<out T>: Source<T> {
    private val broadcastSignal = Signal.create<T>()

    private var _maybeValue: Maybe<@UnsafeVariance T> = Maybe.None

    val maybeValue: Maybe<T>
        get() = _maybeValue

    private fun setMaybeValue(value: Maybe<T>) {
        _maybeValue = value
        notifyIfValue()
    }

    private fun notifyIfValue() {
        val value = _maybeValue

        // Clearing to None fires nothing, so subscribers are not told that a value was removed.
        if (value is Maybe.Just) {
            broadcastSignal.fire(value.value)
        }
    }

    fun clearValue() {
        setMaybeValue(Maybe.None)
    }

    fun setValue(value: @UnsafeVariance T) {
        setMaybeValue(Maybe.Just(value))
    }

    override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) {
        broadcastSignal.forEach(lifetime, sink)

        // The held value is replayed only after subscribing, so a new sink sees the current value
        // and every later one.
        val value = _maybeValue
        if (value is Maybe.Just) {
            sink(value.value)
        }
    }
}
