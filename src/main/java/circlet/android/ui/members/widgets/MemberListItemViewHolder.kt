/*
 * Adapts a member row to the recycler binding view holder type. Each holder builds its row view
 * and one presenter when it is created. Every later bind passes the new item to that same
 * presenter.
 */
package circlet.android.ui.members.widgets

import android.view.ViewGroup
import circlet.android.domain.teamdir.MemberProfileViewModel
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerBindingViewHolder

class MemberListItemViewHolder private constructor(picturesLoader: ProfilePicturesLoader,
                                                   view: MemberListItemView,
                                                   clickListener: (String) -> Unit) :
    XARecyclerBindingViewHolder<MemberProfileViewModel>(view.rootView) {

    /**
     * Created once per holder and reused across binds, since the presenter keeps no per-item
     * state.
     */
    val presenter = MemberListItemPresenter(picturesLoader, view, clickListener)

    override fun bind(item: MemberProfileViewModel) {
        presenter.displayMember(item)
    }

    companion object {

        /**
         * Inflates a new row view under the given parent and returns a holder built around it.
         */
        fun holder(picturesLoader: ProfilePicturesLoader,
                   parent: ViewGroup,
                   clickListener: (String) -> Unit): MemberListItemViewHolder {

            val view = MemberListItemView.withParentView(parent)
            return MemberListItemViewHolder(picturesLoader, view, clickListener)
        }
    }
}
