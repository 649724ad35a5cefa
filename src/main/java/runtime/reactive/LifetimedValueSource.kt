package runtime.reactive

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.intersect

/**
 * Holds at most one [LifetimedValue] and sends it to subscribers like [ValueSource]. Each value gets
 * a lifetime nested in [lifetime] that ends when the value is replaced or cleared; once that
 * lifetime ends the source holds no value.
 */
class LifetimedValueSource<T>(lifetime: Lifetime) : Source<LifetimedValue<T>> {
    private val source = ValueSource<LifetimedValue<T>>()
    private val lifetimes = SequentialLifetimes(lifetime)

    internal val current: Maybe<LifetimedValue<T>> get() = source.maybeValue

    /** Replaces the value by the one [build] makes for the new value's lifetime. */
    fun setValue(build: (Lifetime) -> T) {
        setLifetimedValue(lifetimes.next(), build)
    }

    fun setValue(value: T) {
        setLifetimedValue(lifetimes.next()) { value }
    }

    internal fun setLifetimedValue(valueLifetime: Lifetime, build: (Lifetime) -> T) {
        val value = Value(build(valueLifetime), valueLifetime)
        source.setValue(value)
        valueLifetime.addOrCallImmediately {
            if ((source.maybeValue as? Maybe.Just)?.value === value) source.clearValue()
        }
    }

    internal fun nextLifetime(): Lifetime = lifetimes.next()

    fun clearValue() {
        lifetimes.clear()
        source.clearValue()
    }

    override fun forEach(lifetime: Lifetime, sink: (LifetimedValue<T>) -> Unit) {
        source.forEach(lifetime, sink)
    }

    private class Value<T>(override val value: T, override val lifetime: Lifetime) : LifetimedValue<T>
}

/** Sets a value that also ends, and is dropped, when [lifetime] ends. */
fun <T> LifetimedValueSource<T>.setValue(value: T, lifetime: Lifetime) {
    setLifetimedValue(nextLifetime().intersect(lifetime)) { value }
}

/** The held value, if any. */
val <T> LifetimedValueSource<T>.maybeValue: Maybe<T>
    get() = current.map { it.value }
