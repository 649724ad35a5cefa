/*
 * Turns filter text into a batch-loaded list: the text goes through debounce into a ClientMatcher,
 * and each matcher gets its own aggregator from aggregatorSource. That aggregator's elements and
 * hasMore are republished as properties, and more() loads further batches.
 */
package runtime.batchSource

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import runtime.async.debounce
import runtime.matchers.ClientMatcher
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.SequentialLifetimes
import runtime.reactive.flatMapInit
import runtime.reactive.map
import runtime.reactive.mapInit
import runtime.reactive.mutableProperty

abstract class FilteredListStateOnBatchSourceAggregatorBase<T:SortableItem>(
	override val lifetime: Lifetime,
	filter: Property<String>,
	private val aggregatorSource:suspend(lifetime:Lifetime, matcher:ClientMatcher)->BatchSourceAggregator<T>,
	debounceDelay:Int
):Lifetimed {
	val progress= mutableProperty(false)

	/**
	 * Shared fallback, so elements yields an empty list rather than null before any aggregator has
	 * produced elements.
	 */
	private val referenceEmpty: List<T> = mutableListOf()
	private val debouncedMatcher = debounce(debounceDelay) { it: String -> ClientMatcher(it)}
	/**
	 * The initial matcher is built straight from filter.value, skipping the debounce.
	 */
	val matcher = mapInit(filter, ClientMatcher(filter.value)) {debouncedMatcher(it)}

	val keys= mutableSetOf<String>()

	private val aggregatorLifetime= SequentialLifetimes(lifetime)
	// every new matcher gets a fresh aggregator on the next sequential lifetime, with its first batch loaded
	private val aggregator= mapInit(matcher, null) { matcher ->
		val lifetime=aggregatorLifetime.next()
		progress.value=true

		aggregatorSource(lifetime,matcher)
		.apply {
			more()

			progress.value=false
		}
	}
	/**
	 * A null aggregator maps to a fresh null property, which keeps ready false.
	 */
	private val _elements = flatMapInit(aggregator, null) { it?.elements ?: mutableProperty(null)}
	val elements = map(_elements) {it ?: referenceEmpty}

	val ready =  map(_elements) {it!=null}
	/**
	 * Each read builds a new property, which reports true until an aggregator exists.
	 */
	val hasMore: Property<Boolean>
		get() = flatMapInit(aggregator, true) {it?.hasMore ?:mutableProperty(true)}
	val total= mutableProperty(null)
	/**
	 * Does nothing while no aggregator exists yet.
	 */
	suspend fun more() {
		aggregator.value?.more()
	}
}
