/*
 * Exposes the base filtered list as XListElements, driven by an external read-only filter text
 * with a fixed debounce delay of 50.
 */
package runtime.batchSource

import libraries.coroutines.extra.Lifetime
import runtime.matchers.ClientMatcher
import runtime.reactive.Property
import runtime.x.XListElements

class XListElementsOnBatchSourceAggregator<T:SortableItem>(
	lifetime: Lifetime,
	filterText:Property<String>,
	aggregatorSource:suspend(lifetime:Lifetime, matcher: ClientMatcher)->BatchSourceAggregator<T>
) : FilteredListStateOnBatchSourceAggregatorBase<T>(lifetime, filterText,aggregatorSource,50),XListElements<T>
