/*
 * Helpers that build a divider decoration from a drawable resource and read the range of fully
 * visible positions from a LinearLayoutManager.
 */
package circlet.android.runtime.widgets.recycler

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

fun recyclerDividerDecoration(context: Context, drawableId: Int, orientation: Int = DividerItemDecoration.VERTICAL): DividerItemDecoration {
    return DividerItemDecoration(context, orientation).apply {
        // The !! throws if the id resolves to no drawable.
        setDrawable(ContextCompat.getDrawable(context, drawableId)!!)
    }
}

fun LinearLayoutManager.completelyVisibleItemsRange(): IntRange {
    val start = findFirstCompletelyVisibleItemPosition()
    val end = findLastCompletelyVisibleItemPosition()
    // When no item is fully visible, both ends are NO_POSITION, which gives -1..-1.
    return IntRange(start, end)
}
