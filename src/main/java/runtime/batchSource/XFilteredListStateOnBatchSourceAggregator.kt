/*
 * Binds the base filtered list state to XFilteredListState, with an editable filter text that
 * starts empty and a debounce delay of 50 unless another is given.
 */
package runtime.batchSource

import libraries.coroutines.extra.Lifetime
import runtime.matchers.ClientMatcher
import runtime.reactive.MutableProperty
import runtime.reactive.mutableProperty
import runtime.x.XFilteredListState

class XFilteredListStateOnBatchSourceAggregator<T:SortableItem>(
	lifetime: Lifetime,
	override val filterText:MutableProperty<String> = mutableProperty(""),
	debounceDelay:Int=50,
	aggregatorSource:suspend(lifetime:Lifetime, matcher: ClientMatcher)->BatchSourceAggregator<T>
) : FilteredListStateOnBatchSourceAggregatorBase<T>(lifetime, filterText,aggregatorSource,debounceDelay),XFilteredListState<T>
