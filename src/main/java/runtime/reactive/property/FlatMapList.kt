/*
 * Flattens a property holding a list of list properties into one property of a single list,
 * mapping each element with 'calc' and keeping outer then inner order.
 */
package runtime.reactive.property

import libraries.coroutines.extra.Lifetimed
import runtime.reactive.Property
import runtime.reactive.RefComparableList
import runtime.reactive.refComparable
import runtime.reactive.seqFlatMap

fun <T, U> Lifetimed.flatMapList(ppList: Property<RefComparableList<Property<RefComparableList<T>>>>, calc: (T) -> U): Property<RefComparableList<U>> =
	seqFlatMap(ppList) { pList ->
		combineLatest(pList) { list ->
			list.flatMap { inner -> inner.map { calc(it) } }.refComparable()
		}
	}

/**
 * Identity mapping, so the flattened list holds the original elements unchanged.
 */
fun <T> Lifetimed.flattenList(p: Property<RefComparableList<Property<RefComparableList<T>>>>): Property<RefComparableList<T>> =
	flatMapList(p) { it }
