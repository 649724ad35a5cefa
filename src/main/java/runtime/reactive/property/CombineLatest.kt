/*
 * Derives one property from several source properties and recomputes it whenever any source
 * changes. The list-based functions keep a snapshot of the sources' current values in a mutable
 * list, indexed like the input collection, and overwrite one slot per change before recomputing.
 * The fixed-arity overloads pack their arguments into such a list and cast elements back by
 * position. The suspend variant runs each calculation in a coroutine on ui with a lifetime from a
 * SequentialLifetimes, and seqCombineLatest passes calc such a lifetime on each run.
 */
package runtime.reactive.property

import kotlinx.coroutines.CoroutineStart
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import libraries.klogging.KLogger
import libraries.klogging.KLoggers
import runtime.reactive.Property
import runtime.reactive.SequentialLifetimes
import runtime.reactive.forEach
import runtime.reactive.refComparable
import runtime.reactive.skip
import runtime.ui

private val log: KLogger = KLoggers.logger { "Property.combineLatest" }

fun <T, U> Lifetimed.combineLatest(
        list: Collection<Property<T>>,
        calc: (list: List<T>) -> U
): Property<U> {
    // calc receives this same list object on every run, not a copy.
    val valueList = list.map { it.value }.toMutableList()
    val result = Property.createMutable(calc(valueList))
    // With an already terminated lifetime, the result keeps its initial value and no source is
    // subscribed.
    if (lifetime.isTerminated) return result

    // skip(1) drops each source's current value, which is already in the snapshot, so only later
    // changes recompute. For example, with sources at 1 and 2 and calc = sum, the result starts at
    // 3; when the second source becomes 5, slot 1 is set and the result becomes 6.
    list.forEachIndexed { index, it ->
        it.skip(1).forEach(lifetime) {
            if (lifetime.isTerminated) return@forEach
            valueList[index] = it
            result.value = calc(valueList)
        }
    }
    return result
}

fun <T> Lifetimed.combineLatest(list: Collection<Property<T>>) = combineLatest(list) { it.refComparable() }

/**
 * p1 lands at index 0 and p2 at index 1, so the casts match the argument order.
 */
fun <T1, T2, U> Lifetimed.combineLatest(p1: Property<T1>, p2: Property<T2>, calc: (T1, T2) -> U)
        = combineLatest(listOf(p1, p2)) { calc(it[0] as T1, it[1] as T2) }

fun <T1, T2, T3, U> Lifetimed.combineLatest(p1: Property<T1>, p2: Property<T2>, p3: Property<T3>, calc: (T1, T2, T3) -> U)
        = combineLatest(listOf(p1, p2, p3)) { calc(it[0] as T1, it[1] as T2, it[2] as T3) }

fun <T1, T2, T3, T4, U> Lifetimed.combineLatest(
        p1: Property<T1>, p2: Property<T2>, p3: Property<T3>, p4: Property<T4>, calc: (T1, T2, T3, T4) -> U
)
        = combineLatest(listOf(p1, p2, p3, p4)) { calc(it[0] as T1, it[1] as T2, it[2] as T3, it[3] as T4) }


fun <U> Lifetimed.combineLatest(
    list: Collection<Property<*>>,
    init: U,
        calc: suspend (list: List<Any?>) -> U
): Property<U> {
    val valueList = list.map { it.value }.toMutableList()
    // Unlike the synchronous form, the result holds init until the first calculation completes.
    val result = Property.createMutable(init)

    // UNDISPATCHED runs the coroutine in the caller's frame until its first suspension, so a calc
    // that never suspends sets the result before launchCalc returns.
    fun launchCalc(lt: Lifetime) = launch(lt, ui, start = CoroutineStart.UNDISPATCHED) {
        val value = calc(valueList)
        // A calculation whose lifetime has ended by the time it finishes does not overwrite the
        // result.
        if (!lt.isTerminated) result.value = value
    }
    if (lifetime.isTerminated) return result
    val lifetimes = SequentialLifetimes(lifetime)
    launchCalc(lifetimes.next())

    list.forEachIndexed { index, it ->
        it.skip(1).forEach(lifetime) {
            if (lifetime.isTerminated) return@forEach
            valueList[index] = it
            launchCalc(lifetimes.next())
        }
    }

    return result
}

fun <T1, T2, U> Lifetimed.combineLatest(
        p1: Property<T1>, p2: Property<T2>,
        init: U,
        calc: suspend (p1: T1, p2: T2) -> U
)
        = combineLatest(listOf(p1, p2), init) { list: List<Any?> -> calc(list[0] as T1, list[1] as T2) }

fun <T1, T2, T3, U> Lifetimed.combineLatest(
        p1: Property<T1>, p2: Property<T2>, p3: Property<T3>,
        init: U,
        calc: suspend (p1: T1, p2: T2, p3: T3) -> U
)
        = combineLatest(listOf(p1, p2, p3), init) { list: List<Any?> -> calc(list[0] as T1, list[1] as T2, list[2] as T3) }


/*
 A combineLatest where previously started calculations are canceled
 */

fun <T, U> Lifetimed.seqCombineLatest(
    list: Collection<Property<T>>,
    calc: (lt: Lifetimed, list: List<T>) -> U
): Property<U> {
    // Every run of calc, including the initial one made inside combineLatest, draws a new lifetime
    // from this sequence.
    val lifetimes = SequentialLifetimes(lifetime)
    return combineLatest(list) {
        calc(lifetimes.next(), it)
    }
}


fun <T1, T2, U> Lifetimed.seqCombineLatest(
    p1: Property<T1>, p2: Property<T2>,
    calc: (lt: Lifetimed, p1: T1, p2: T2) -> U
)
        = seqCombineLatest(listOf(p1, p2)) { lt: Lifetimed, list: List<Any?> -> calc(lt, list[0] as T1, list[1] as T2) }

fun <T1, T2, T3, U> Lifetimed.seqCombineLatest(
    p1: Property<T1>, p2: Property<T2>, p3: Property<T3>,
    calc: (lt: Lifetimed, p1: T1, p2: T2, p3: T3) -> U
)
        = seqCombineLatest(listOf(p1, p2, p3)) { lt: Lifetimed, list: List<Any?> -> calc(lt, list[0] as T1, list[1] as T2, list[2] as T3) }

fun <T1, T2, T3, T4, U> Lifetimed.seqCombineLatest(
    p1: Property<T1>, p2: Property<T2>, p3: Property<T3>, p4: Property<T4>,
    calc: (lt: Lifetimed, p1: T1, p2: T2, p3: T3, p4: T4) -> U
)
        = seqCombineLatest(listOf(p1, p2, p3, p4)) { lt: Lifetimed, list: List<Any?> -> calc(lt, list[0] as T1, list[1] as T2, list[2] as T3, list[3] as T4) }
