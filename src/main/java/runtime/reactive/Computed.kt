/*
 * Caches the value of an expression and recomputes it only after something it read has changed.
 * Each evaluation runs in a CellTracker frame, so the properties it reads feed the change handler.
 * Reading it as a delegate registers the Computed itself with any enclosing frame through
 * ForcedProperty, so dependents re-evaluate too.
 */
package runtime.reactive

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.nested

class Computed<T>(val expression: () -> T, override val lifetime: Lifetime = Lifetime.eternal) :
    ReadOnlyProperty<Any?, T>, Lifetimed {
    private var lastValue: Maybe<T> = Maybe.None
    private var changeSignal: SignalImpl<Unit> = SignalImpl()

    // The cached value is dropped and the change signal fired as soon as any tracked dependency changes
    private val getValue: () -> T = {
        when (val value = lastValue) {
            is Maybe.Just -> {
                value.value
            }

            else -> {
                // A fresh nested lifetime for each evaluation means terminate() ends only that
                // evaluation's subscriptions.
                val source = nested(lifetime)
                source.run {
                    CellTracker.frameAccess(this, {
                        it
                            .also { terminate() }
                            .also { lastValue = Maybe.None }
                            .also { changeSignal.fire() }
                    }) {
                        expression()
                    }.also { lastValue = Maybe.Just(it) }
                }
            }
        }
    }

    private val trackedProperty = ForcedProperty(getValue, changeSignal)

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        CellTracker.trackAccess(trackedProperty)

        return getValue()
    }

    operator fun invoke(): T {
        return getValue()
    }
}
