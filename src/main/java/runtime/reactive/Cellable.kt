/*
 * Builds reactive properties whose values come from a calculation that is rerun when what it reads
 * changes. cellable is the core: each run gets a fresh lifetime from SequentialLifetimes and runs
 * the calculation in a ui coroutine inside CellTracker.frameAccess. It reports the result or
 * failure only while that run's lifetime is still live. The cell, cellProperty,
 * scanningCellProperty and repeatableCell builders create a CellMutableProperty, feed it through
 * cellable's two callbacks, and return it or wrap it.
 */
package runtime.reactive

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.klogging.KLogger
import libraries.klogging.KLoggers
import runtime.dispatchIf
import runtime.ui
import runtime.uiDispatch

/**
 * Returns a lambda that forces one more run with sync false. The initial reaction passes !sync, so
 * sync = true sends the first run through dispatchIf with false; cellProperty and repeatableCell
 * pass sync = true and read property!! right after this returns, so they rely on that first run
 * having reported by then.
 */
fun <T> Lifetimed.cellable(reportNewValue: (T) -> Unit,
                           reportFailure: (Throwable) -> Unit,
                           calculateValue: suspend (Lifetimed) -> T,
                           initialReaction: Boolean = true,
                           sync: Boolean = false): () -> Unit {
    val lifetimes = SequentialLifetimes(lifetime)
    // Declared as a nullable var before assignment so the lambda can call itself from the
    // frameAccess callback.
    var reactOnDependencies: ((Property<*>?, Boolean) -> Unit)? = null

    // The inner sync parameter shadows the function's sync, hence the suppression; it only decides
    // how this single run is dispatched.
    reactOnDependencies = @Suppress("NAME_SHADOWING") { arg: Property<*>?, sync: Boolean ->
        if (lifetime.isTerminated.not()) {
            // Each reaction takes a new lifetime; the isTerminated checks below let a run whose
            // lifetime has ended drop its result without reporting it.
            val lifetime = lifetimes.next()
            uiDispatch.dispatchIf(sync) {
                if(lifetime.isTerminated.not()) {
                    // The callback re-enters this lambda with sync false, so every recalculation
                    // it triggers goes through the dispatch path.
                    CellTracker.frameAccess(lifetime, { arg2 -> reactOnDependencies!!(arg2, false) }) {
                        // UNDISPATCHED starts the coroutine at once in the current thread up to
                        // its first suspension, so a calculation that never suspends reports
                        // before launch returns.
                        GlobalScope.launch(ui, CoroutineStart.UNDISPATCHED) {
                            try {
                                val value = calculateValue(lifetime)
                                if(lifetime.isTerminated.not()) {
                                    reportNewValue(value)
                                }
                            } catch(e: Throwable) {
                                // Failures of a run whose lifetime has ended are dropped without a
                                // warning.
                                if(lifetime.isTerminated.not()) {
                                    log.warn(e)
                                    reportFailure(e)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    if(initialReaction) reactOnDependencies(null, !sync)
    return { reactOnDependencies(null, false) }
}

fun <TValue> mutableCell(initialValue: TValue, handler: ((TValue) -> Unit)? = null): MutablePropertyWrapper<TValue> {
    if (handler != null) {
        val p = mutableProperty(initialValue)
        // skip(1) drops the first value the property emits, so the handler sees only later
        // changes; Lifetime.Eternal means the subscription is never removed.
        p.skip(1).forEach(Lifetime.Eternal) { handler(it) }
        return MutablePropertyWrapper(p)
    } else {
        return MutablePropertyWrapper(mutableProperty(initialValue))
    }
}

fun <TValue> Lifetimed.cell(initialValue: TValue,
                            calculateValue: suspend (Lifetimed) -> TValue): CellPropertyWrapperWithSink<TValue> {
    val property = CellMutableProperty.createMutable(initialValue)

    // The lambda returned by cellable reruns the calculation when invoked; the wrapper receives it
    // as cellDestructor.
    val cellDestructor = cellable(reportNewValue = { property.value = it },
            reportFailure = { property.setFailure(it) },
            calculateValue = calculateValue)

    return CellPropertyWrapperWithSink(property, cellDestructor)
}

/**
 * Delegates to cellProperty, whose first calculation runs before it returns.
 */
fun <TValue> Lifetimed.cell(calculateValue: (Lifetimed) -> TValue): PropertyWrapper<TValue> =
        PropertyWrapper(cellProperty(calculateValue))

fun <TValue> Lifetimed.scanningCell(initialValue: TValue,
                                    calculateValue: suspend Lifetimed.(TValue) -> TValue): PropertyWrapper<TValue> =
        PropertyWrapper(scanningCellProperty(initialValue, calculateValue = calculateValue))

fun <TValue> Lifetimed.scanningCell(calculateValue: (Lifetimed, TValue?) -> TValue): PropertyWrapper<TValue> =
        PropertyWrapper(scanningCellProperty(calculateValue = calculateValue))

fun <TValue> Lifetimed.cellProperty(initialValue: TValue,
                                    calculateValue: suspend (Lifetimed) -> TValue): Property<TValue> {
    val property = CellMutableProperty.createMutable(initialValue)

    cellable(reportNewValue = { property.value = it },
            reportFailure = { property.setFailure(it) },
            calculateValue = calculateValue)

    return property
}

fun <TValue> Lifetimed.cellProperty(calculateValue: (Lifetimed) -> TValue): Property<TValue> {
    // property stays null until the first calculation returns; later runs find it set and only
    // assign the new value.
    var property: CellMutableProperty<TValue>? = null

    // The first calculation runs synchronously and creates the property from its result
    cellable(reportNewValue = { property!!.value = it },
            reportFailure = { property!!.setFailure(it) },
            calculateValue = {
                val value = calculateValue(it)
                if (property == null) property = CellMutableProperty.createMutable(value)
                value
            },
            initialReaction = true,
            sync = true)

    return property!!
}

fun <TValue> Lifetimed.scanningCellProperty(initialValue: TValue,
                                            initialReaction: Boolean = true,
                                            calculateValue: suspend (Lifetimed, TValue) -> TValue): Property<TValue> {
    val property = CellMutableProperty.createMutable(initialValue)
    // prev holds the last reported value and is what each run receives as its second argument.
    var prev = initialValue

    // prev is updated before notifying so the next run sees it; an equal result calls forceNotify
    // so observers still hear of the run, e.g. prev 3 and a new result 3 give forceNotify instead
    // of an assignment.
    cellable(reportNewValue = {
                prev = it
                if (property.value != it) property.value = it else property.forceNotify()
            },
            reportFailure = { property.setFailure(it) },
            calculateValue = { calculateValue(it, prev) },
            initialReaction = initialReaction)

    return property
}

fun <TValue> Lifetimed.scanningCellProperty(initialReaction: Boolean = true,
                                            calculateValue: (Lifetimed, TValue?) -> TValue): Property<TValue> {
    // The first value is computed on the receiver with a null previous value, outside cellable;
    // with initialReaction true cellable then calculates again, passing that value as prev.
    var prev = calculateValue(this, null)
    val property = CellMutableProperty.createMutable(prev)

    cellable(reportNewValue = {
                prev = it
                if (property.value != it) property.value = it else property.forceNotify()
            },
            reportFailure = { property.setFailure(it) },
            calculateValue = { calculateValue(it, prev) },
            initialReaction = initialReaction)

    return property
}

fun <T> property(value: T) : Property<T> {
    return Property.create(value)
}

fun <T> mutableProperty(value: T) : MutableProperty<T> {
    return Property.createMutable(value)
}

/**
 * Logger used by cellable to warn about failed calculations.
 */
private val log: KLogger = KLoggers.logger { "runtime/Cellable.kt" }

/**
 * Builds its property the same way as the non-suspend cellProperty, but also hands the
 * recalculation lambda to ManualCellImpl.
 */
fun <TValue> Lifetimed.repeatableCell(calculateValue: (Lifetimed) -> TValue): ManualCellImpl<TValue> {
    var property: CellMutableProperty<TValue>? = null

    // The first calculation runs synchronously and creates the property from its result
    val cellDestructor = lifetime.cellable(reportNewValue = { property!!.value = it },
            reportFailure = { property!!.setFailure(it) },
            calculateValue = {
                val value = calculateValue(it)
                if (property == null) property = CellMutableProperty.createMutable(value)
                value
            },
            sync = true)

    // ManualCellImpl receives the recalculation lambda, the property created by the first run, and
    // a wrapper around the calculation.
    return ManualCellImpl(cellDestructor, property!!, { calculateValue(it) })
}

fun <TValue> Lifetimed.repeatableCell(value: TValue,
                                      initialReaction: Boolean = true,
                                      calculateValue: suspend (Lifetimed) -> TValue): ManualCellImpl<TValue> {
    val property = CellMutableProperty.createMutable(value)

    // With initialReaction false no run happens here, so the property keeps value until the
    // returned lambda is invoked.
    val cellDestructor = lifetime.cellable(reportNewValue = { property.value = it },
            reportFailure = { property.setFailure(it) },
            calculateValue = calculateValue,
            initialReaction = initialReaction)

    return ManualCellImpl(cellDestructor, property, calculateValue, initialReaction)
}
