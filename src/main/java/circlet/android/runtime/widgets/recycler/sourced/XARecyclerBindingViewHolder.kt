/*
 * Base for view holders that fill their views from a single item through bind.
 */
package circlet.android.runtime.widgets.recycler.sourced

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class XARecyclerBindingViewHolder<TItem>(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: TItem)
}
