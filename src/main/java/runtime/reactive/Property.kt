/*
 * Builds derived reactive properties from other properties, plain sources and deferred results.
 * Each combinator creates a mutable property seeded with a current or initial value, then
 * subscribes within the receiver's lifetime so that later changes are copied or recomputed into
 * it. Nested view calls hand each inner subscription a lifetime from the outer one. The suspending
 * variants launch on ui and write a result only while the lifetime that started it is still live.
 */
package runtime.reactive

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlin.reflect.KProperty
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import libraries.klogging.KLogger
import libraries.klogging.KLoggers
import runtime.Dispatcher
import runtime.ui
import runtime.uiDispatch

/**
 * A value that changes over time. Subscribers get the current value at once, then every change.
 */
interface Property<out T> : Source<T> {
    val value: T

    /** Lets a property back a `val ... by`; reads are tracked as with [getLive]. */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = getLive()

    companion object {
        fun <T> create(value: T): Property<T> = PropertyImpl(value)

        fun <T> createMutable(value: T): MutableProperty<T> = PropertyImpl(value)
    }
}

private val log: KLogger = KLoggers.logger { "Property" }

/**
 * One shared property holding null. The parameterless wrap hands it out, cast to the caller's
 * type, in place of a missing property.
 */
val NULL_PROPERTY: Property<Nothing?> = mutableProperty(null)

fun <T> MutableProperty<T>.setter(): (T) -> Unit = { value -> this.value = value }

fun <T> Property<T>?.wrap(): Property<T> {
    return (this ?: NULL_PROPERTY) as Property<T>
}

fun <T> Property<T>?.wrap(defaultValue: T) : Property<T> {
    // Unlike wrap(), a null receiver gets a new property that holds defaultValue.
    return this ?: mutableProperty(defaultValue)
}

fun <T, U> Lifetimed.map(p: Property<T>, calc: (T) -> U): Property<U> {
    return mapMutable(p, calc)
}

fun <T, U> Lifetimed.mapMutable(p: Property<T>, calc: (T) -> U): MutableProperty<U> {
    // calc runs once here for the current value. skip(1) then drops the value that forEach would
    // deliver right away, so calc is not run a second time for it.
    val property = Property.createMutable(calc(p.value))
    p.skip(1).forEach(lifetime) { value -> property.value = calc(value) }
    return property
}

fun <T1, T2, U> Lifetimed.map(p1: Property<T1>, p2: Property<T2>, calc: (T1, T2) -> U): Property<U> {
    return mapMutable(p1, p2, calc)
}

fun <T1, T2, T3, U> Lifetimed.map(
        p1: Property<T1>, p2: Property<T2>, p3: Property<T3>, calc: (T1, T2, T3) -> U
): Property<U> {
    // The nested subscriptions fire once at once with all three current values. That first call is
    // swallowed because the initial value already covers it. After that, a change in p1 or p2
    // resubscribes the inner properties, and their immediate delivery triggers a recompute.
    var firstChange = true
    val property = Property.createMutable(calc(p1.value, p2.value, p3.value))
    // the first value of p3 is already covered by the initial value
    p1.view(lifetime) { lt, value1 ->
        p2.view(lt) { p2lt, value2 ->
            p3.forEach(p2lt) { value3 ->
                if (!firstChange) {
                    property.value = calc(value1, value2, value3)
                } else {
                    firstChange = false
                }
            }
        }
    }
    return property
}

fun <T> Lifetimed.mapInit(initial: T, calc: suspend () -> T): MutableProperty<T> {
    val property = Property.createMutable(initial)
    // With UNDISPATCHED, the coroutine runs on the calling thread up to its first suspension. If
    // calc never suspends, the property holds its result before mapInit returns.
    launch(lifetime, ui, start = CoroutineStart.UNDISPATCHED) {
        property.value = calc()
    }
    return property
}

fun <T, U> Lifetimed.mapInit(p: Property<T>, initial: U, calc: suspend Lifetimed.(T) -> U): Property<U> {
    val property = Property.createMutable(initial)
    p.view(lifetime) { lt, value ->
        launch(lt, ui, start = CoroutineStart.UNDISPATCHED) {
            val result = calc(lt, value)
            // A result that arrives after lt has ended is discarded instead of overwriting the
            // property.
            if (!lt.isTerminated)
                property.value = result
        }
    }
    return property
}

fun <T1, T2, U> Lifetimed.mapInit(
    p1: Property<T1>,
    p2: Property<T2>,
    initial: U,
    initialReaction: Boolean = true,
    calc: suspend (Lifetimed, T1, T2) -> U
): Property<U> {
    val property = Property.createMutable(initial)
    // When initialReaction is false, p2's current value is skipped on every subscription,
    // including each resubscription after p1 changes. calc then runs only when p2 itself changes,
    // and the property keeps initial until that happens.
    p1.view(lifetime) { lt, value1 ->
        p2.skip(if (initialReaction) 0 else 1).view(lt) { p2lt, value2 ->
            launch(p2lt, ui, start = CoroutineStart.UNDISPATCHED) {
                val result = calc(p2lt, value1, value2)
                if (!p2lt.isTerminated)
                    property.value = result
            }
        }
    }
    return property
}

fun <T1, T2, T3, U> Lifetimed.mapInit(
    p1: Property<T1>,
    p2: Property<T2>,
    p3: Property<T3>,
    initial: U,
    calc: suspend (Lifetimed, T1, T2, T3) -> U
): Property<U> {
    val property = Property.createMutable(initial)
    p1.view(lifetime) { lt, value1 ->
        p2.view(lt) { p2lt, value2 ->
            p3.view(p2lt) { p3lt, value3 ->
                launch(p3lt, ui, start = CoroutineStart.UNDISPATCHED) {
                    val result = calc(p3lt, value1, value2, value3)
                    if (!p3lt.isTerminated)
                        property.value = result
                }
            }
        }
    }
    return property
}

fun <T, U> Lifetimed.seqMap(p: Property<T>, calc: Lifetimed.(T) -> U): Property<U> {
    // calc receives lifetimes.next() on every call, including the call that map makes for the
    // initial value.
    val lifetimes = SequentialLifetimes(lifetime)
    return map(p) { value -> calc(lifetimes.next(), value) }
}

fun <T, U> Lifetimed.seqFlatMap(p: Property<T>, calc: Lifetimed.(T) -> Property<U>): Property<U> {
    // With an already ended lifetime, nothing is subscribed. The caller gets calc's property for
    // the current value directly.
    if (lifetime.isTerminated) {
        return calc(lifetime, p.value)
    } else {
        val lifetimes = SequentialLifetimes(lifetime)

        var currentLifetime: Lifetime
        currentLifetime = lifetimes.next()
        // The inner property for the current value is built eagerly so its value can seed result.
        val firstResult = calc(currentLifetime, p.value)

        var isFirst = true
        val result = Property.createMutable(firstResult.value)
        p.forEach(lifetime) { value ->
            val inner: Property<U>
            // forEach delivers p's current value at once. That first delivery reuses firstResult
            // instead of calling calc a second time.
            if (isFirst) {
                isFirst = false
                inner = firstResult
            } else {
                currentLifetime = lifetimes.next()
                inner = calc(currentLifetime, value)
            }
            // Each inner subscription is tied to the lifetime taken from lifetimes for its outer
            // value.
            inner.forEach(currentLifetime) { innerValue ->
                if (!currentLifetime.isTerminated) {
                    result.value = innerValue
                }
            }
        }
        return result
    }
}

fun <T, U> Lifetimed.flatMap(p: Property<T>, calc: (T) -> Property<U>): Property<U> {
    // The Lifetimed receiver that seqFlatMap offers is not passed to calc.
    return seqFlatMap(p) { value -> calc(value) }
}

fun <T, U> Lifetimed.flatMapInit(p: Property<T>, initial: U, calc: suspend (T) -> Property<U>): Property<U> {
    val property = Property.createMutable(initial)
    p.view(lifetime) { lt, value ->
        launch(lt, ui, start = CoroutineStart.UNDISPATCHED) {
            val inner = calc(value)
            // Inner values are copied for as long as lt lasts.
            inner.forEach(lt) { innerValue ->
                property.value = innerValue
            }
        }
    }
    return property
}

fun <T> Lifetimed.async(p: Property<T>, dispatcher: Dispatcher = uiDispatch): Property<T> {
    val property = Property.createMutable(p.value)
    // The seed is copied synchronously. Only later changes travel through dispatcher, so readers
    // may briefly see an older value.
    p.skip(1).async(dispatcher).forEach(lifetime) { value ->
        property.value = value
    }
    return property
}

fun <T> Lifetimed.debounce(p: Property<T>, delay: Int, dispatcher: Dispatcher = uiDispatch): Property<T> {
    val property = Property.createMutable(p.value)

    // Each change schedules a write delay units later. The write is dropped if the lifetime that
    // view gave for that value has ended by then. skip(1) keeps the seed from being rescheduled.
    p.skip(1).view(lifetime) { lt, value ->
        dispatcher.dispatch(delay) {
            if (!lt.isTerminated) {
                property.value = value
            }
        }
    }

    return property
}

/**
 * Gives a two-way mirror. Changes in p appear in the returned property at once, while writes to
 * the returned property reach p only through debounce.
 */
fun <T> Lifetimed.debouncedMutableProperty(p: MutableProperty<T>, delay: Int): MutableProperty<T> {
    val property = mutableProperty(p.value)
    p.forEach(lifetime) { value ->
        property.value = value
    }
    debounce(property, delay).forEach(lifetime) { value ->
        p.value = value
    }
    return property
}

fun <T> Lifetimed.flatten(p: Property<Property<T>>): Property<T> {
    return flatMap(p) { it }
}

fun <T> Lifetimed.listMap(pList: List<Property<T>>): Property<List<T>> {
    // An empty list yields a property holding an empty list that never changes. Otherwise a change
    // in any element rebuilds the whole list from every element's current value.
    val ret = Property.createMutable(pList.map { it.value })
    for (p in pList) {
        p.skip(1).forEach(lifetime) { value -> ret.value = pList.map { it.value } }
    }
    return ret
}

fun <T, U> Lifetimed.mapTo(p: Property<T>, result: MutableProperty<U>, calc: (T) -> U) {
    // view delivers the current value immediately, so result is written before mapTo returns.
    p.view(lifetime) { _, value -> result.value = calc(value) }
}

fun <T1, T2, U> Lifetimed.mapTo(p1: Property<T1>, p2: Property<T2>, result: MutableProperty<U>, calc: (T1, T2) -> U) {
    p1.view(lifetime) { lt, value1 ->
        p2.forEach(lt) { value2 -> result.value = calc(value1, value2) }
    }
}

fun <T1, T2, U> Lifetimed.mapMutable(p1: Property<T1>, p2: Property<T2>, calc: (T1, T2) -> U): MutableProperty<U> {
    // Same as the three-argument map: the immediate first delivery is ignored because calc already
    // ran for the initial value.
    var firstChange = true
    val property = Property.createMutable(calc(p1.value, p2.value))
    p1.view(lifetime) { lt, value1 ->
        p2.forEach(lt) { value2 ->
            if (!firstChange) {
                property.value = calc(value1, value2)
            } else {
                firstChange = false
            }
        }
    }
    return property
}

fun <T> Source<T>.toPropertyUnsafe(lifetime: Lifetime): Property<T> {
    // The check works only if forEach delivers a value synchronously during subscription. If it
    // does not, require throws IllegalArgumentException. The null seed is never visible once the
    // check passes.
    var initialized = false
    val property = Property.createMutable<T?>(null)
    forEach(lifetime) { value ->
        initialized = true
        property.value = value
    }
    require(initialized) {
        "The source doesn't generate a first value immediately"
    }
    @Suppress("UNCHECKED_CAST")
    return property as Property<T>
}

fun <T> Source<T>.toProperty(lifetime: Lifetime, initialValue: T): Property<T> {
    val property = Property.createMutable(initialValue)
    forEach(lifetime) { value ->
        property.value = value
    }
    return property
}

fun <T> Deferred<T>.toProperty(lifetime: Lifetime, initialValue: T): Property<T> {
    // A failed deferred sets failure on the property instead of value, which keeps initialValue.
    val property = CellMutableProperty.createMutable(initialValue)
    toSource { ex ->
        property.failure = ex
    }.forEach(lifetime) { value ->
        property.value = value
    }
    return property
}
