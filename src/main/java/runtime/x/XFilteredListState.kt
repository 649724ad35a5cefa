/*
 * Extends a loadable element list with readiness, an optional total count, a has-more flag and
 * editable filter text.
 */
package runtime.x

import runtime.reactive.MutableProperty
import runtime.reactive.Property

interface XFilteredListState<T> : XListElements<T> {
    val ready: Property<Boolean>
    val total: Property<Int?>
    val hasMore: Property<Boolean>
    val filterText: MutableProperty<String>
}
