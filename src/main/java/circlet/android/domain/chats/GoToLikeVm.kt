/*
 * Describes a paged goto-item list exposing its elements, readiness and further pages.
 */
package circlet.android.domain.chats

import circlet.goto_.GotoItem
import runtime.reactive.Property

interface GoToLikeVm {
    val elements: Property<List<GotoItem>>
    val hasMore: Property<Boolean>
    val ready: Property<Boolean>
    fun loadMore()
}
