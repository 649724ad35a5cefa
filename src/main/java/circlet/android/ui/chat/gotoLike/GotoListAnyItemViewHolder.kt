/*
 * Wraps a row presenter in a RecyclerView holder, using the presenter's root view as the item view
 * so the adapter can bind through the presenter.
 */
package circlet.android.ui.chat.gotoLike

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class GotoListAnyItemViewHolder private constructor(
    val presenter: GotoItemPresenter,
    rootView: View
) : RecyclerView.ViewHolder(rootView) {

    companion object {
        fun holder(factory: GotoItemPresenterFactory, parent: ViewGroup): GotoListAnyItemViewHolder {
            val presenter = factory.create(parent)
            return GotoListAnyItemViewHolder(presenter, presenter.rootView)
        }
    }

}
