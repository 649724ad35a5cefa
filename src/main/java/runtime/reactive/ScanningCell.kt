package runtime.reactive

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed

/** [Lifetimed.scanningCell] bound to [lifetime]. */
fun <TValue> scanningCell(
    lifetime: Lifetime,
    initialValue: TValue,
    calculateValue: suspend Lifetimed.(TValue) -> TValue
): PropertyWrapper<TValue> = lifetime.scanningCell(initialValue, calculateValue)
