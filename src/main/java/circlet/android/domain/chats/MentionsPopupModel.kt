/*
 * Holds the popup's suggestion items and signals for moving the selection up or down, completing,
 * or picking a given item.
 */
package circlet.android.domain.chats

import circlet.goto_.GotoItem
import runtime.batchSource.XListElementsOnBatchSourceAggregator
import runtime.reactive.Signal

class MentionsPopupModel(val items: XListElementsOnBatchSourceAggregator<GotoItem>) {
    val completeItem: Signal<CompletionItem> = Signal.create()
    val up: Signal<Unit> = Signal.create()
    val down: Signal<Unit> = Signal.create()
    val complete: Signal<Unit> = Signal.create()
}
