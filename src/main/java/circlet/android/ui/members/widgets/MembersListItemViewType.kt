/*
 * Describes the member row view type for the sourced recycler. It gives the type an id and creates
 * holders that share this type's pictures loader and click listener.
 */
package circlet.android.ui.members.widgets

import android.view.ViewGroup
import circlet.android.domain.teamdir.MemberProfileViewModel
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerBindingViewHolder
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerBindingViewType
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerViewTypeId

class MembersListItemViewType(private val profilePicturesLoader: ProfilePicturesLoader,
                              private val clickListener: (String) -> Unit) :
    XARecyclerBindingViewType<MemberProfileViewModel> {

    /**
     * The id is keyed by the holder class.
     */
    override val viewTypeId = XARecyclerViewTypeId(MemberListItemViewHolder::class)

    /**
     * Each holder gets the same loader and listener instance.
     */
    override fun createViewHolder(parent: ViewGroup): XARecyclerBindingViewHolder<MemberProfileViewModel> =
        MemberListItemViewHolder.holder(profilePicturesLoader, parent, clickListener)
}
