/*
 * Collects contact rows into a single observable list, exposed as data for a profile section.
 * Every add method appends in call order, so the list follows the presenter's order. clearItems
 * empties the list.
 */
package circlet.android.ui.members.profile

import runtime.reactive.ObservableList
import runtime.reactive.ObservableMutableList

internal class ProfileContactsViewImpl : ProfileContactsView, ProfileContentSectionViewHolder {

    override val data: ObservableMutableList<ProfileContentRecord> = ObservableList.mutable(emptyList())

    override fun addEmail(record: EmailProfileContentRecord) {
        addLabel(record)
    }

    override fun addPhone(record: PhoneProfileContentRecord) {
        addLabel(record)
    }

    override fun addMessenger(record: MessengerProfileContentRecord) {
        addLabel(record)
    }

    override fun addLink(record: LinkProfileContentRecord) {
        addLabel(record)
    }

    override fun clearItems() {
        data.clear()
    }

    private fun addLabel(record: ProfileContentRecord) {
        data.add(record)
    }

}
