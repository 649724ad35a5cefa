/*
 * Backs a profile section with a mutable observable list that starts empty and is modified by the
 * interface's default add and clear.
 */
package circlet.android.ui.members.profile

import runtime.reactive.ObservableList
import runtime.reactive.ObservableMutableList

class ProfileContentSectionViewHolderImpl : ProfileContentSectionViewHolder {
    override val data: ObservableMutableList<ProfileContentRecord> =
        ObservableList.mutable(emptyList())
}
