/*
 * The default add and clear cast data to ObservableMutableList, so an implementation must expose a
 * mutable list or these calls fail.
 */
package circlet.android.ui.members.profile

import runtime.reactive.ObservableList
import runtime.reactive.ObservableMutableList

interface ProfileContentSectionViewHolder {
    val data: ObservableList<ProfileContentRecord>

    fun add(label: ProfileContentRecord) {
        (data as ObservableMutableList).add(label)
    }

    fun clear() : Unit = (data as ObservableMutableList).clear()
}
