/*
 * Wraps map, seqMap, flatMap and seqFlatMap so that 'calc' runs only on non-null source values. A
 * null source yields null, NULL_PROPERTY or the caller's fallback instead.
 */
package runtime.reactive.property

import libraries.coroutines.extra.Lifetimed
import runtime.reactive.NULL_PROPERTY
import runtime.reactive.Property
import runtime.reactive.flatMap
import runtime.reactive.map
import runtime.reactive.seqFlatMap
import runtime.reactive.seqMap

fun <T, U> Lifetimed.mapForNotNull(p: Property<T>, calc: (T) -> U): Property<U?> =
	map(p) {
		// If p holds null, this gives null without calling calc.
		if (it != null) calc(it) else null
	}

fun <T, U> Lifetimed.mapForNotNull(p: Property<T>, forNull: U, calc: (T) -> U): Property<U> =
	map(p) {
		// Unlike the first overload, a null source gives 'forNull', so the result type stays
		// non-null.
		if (it != null) calc(it) else forNull
	}

fun <T, U> Lifetimed.seqMapForNotNull(p: Property<T>, calc: Lifetimed.(T) -> U): Property<U?> =
	seqMap(p) {
		if (it != null) calc(it) else null
	}

fun <T, U> Lifetimed.flatMapForNotNull(p: Property<T>, calc: (T) -> Property<U>): Property<U?> =
	flatMap(p) {
		// On null, the result follows NULL_PROPERTY instead of a property built by calc.
		if (it != null) calc(it) else NULL_PROPERTY
	}

fun <T, U> Lifetimed.seqFlatMapForNotNull(p: Property<T>, calc: Lifetimed.(T) -> Property<U>): Property<U?> =
	seqFlatMap(p) {
		if (it != null) calc(it) else NULL_PROPERTY
	}

fun <T, U> Lifetimed.flatMapForNotNull(p: Property<T>, forNull: Property<U>, calc: (T) -> Property<U>): Property<U> =
	flatMap(p) {
		if (it != null) calc(it) else forNull
	}
