/*
 * Immutable description of one goto result row, where key and weight satisfy SortableItem and most
 * presentation fields have defaults, so a source sets only what it shows.
 */
package circlet.goto_

import circlet.m2.ui.ChatIcon
import runtime.batchSource.SortableItem

class GotoItem(
    override val key: String,
    override val weight: Int,
    val text: String,
    val details: GotoItemDetails?,
    val icon: ChatIcon? = null,
    val context: Boolean = false,
    val mainTextDetails: String? = null,
    val secondaryText: List<String>? = null,
    val star: Boolean = false,
    val count: Int? = null,
    val status: StatusBadge? = null,
    val hasUnread: Boolean? = null,
    val secondaryActionText: String? = null,
    val showIconIndicator: Boolean = true
) : SortableItem
