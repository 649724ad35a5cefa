/*
 * Pairs one loading row view with its presenter; withParentView builds a view sized for a
 * RecyclerView so a holder can be created from just the parent.
 */
package circlet.android.runtime.widgets.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class RecyclerLoadingItemViewHolder(view: RecyclerLoadingItemView) : RecyclerView.ViewHolder(view) {

    /**
     * Attaching the view here installs the click handler and shows the initial Hidden text.
     */
    val presenter = RecyclerLoadingItemPresenter().also { it.view = view }

    companion object {
        fun withParentView(parent: ViewGroup): RecyclerLoadingItemViewHolder {
            val view = RecyclerLoadingItemView(parent.context)
            // Full width and content height, so the row spans the list.
            view.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            return RecyclerLoadingItemViewHolder(view)
        }
    }
}
