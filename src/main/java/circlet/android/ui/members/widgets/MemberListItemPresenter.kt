/*
 * Binds one member profile to a list row: it loads the small avatar, sets the full name and online
 * marker, and wires the row click to report the member id.
 */
package circlet.android.ui.members.widgets

import circlet.android.domain.teamdir.MemberProfileViewModel
import circlet.client.api.PresenceStatus
import circlet.client.api.englishFullName

class MemberListItemPresenter(private val picturesLoader: ProfilePicturesLoader,
                              private val view: MemberListItemView,
                              private val clickListener: (String) -> Unit) {

    fun displayMember(member: MemberProfileViewModel) {
        with(member) {
            picturesLoader.loadListsPicture(profile.smallAvatar, view.pictureView, profile.name)
            view.name = profile.run { englishFullName() }
            // A null presence value hides the online marker.
            view.showOnlineMarker = presence.value?.online ?: false
            // The listener is replaced on every bind, so a recycled row reports the id of the
            // member it was last bound to.
            view.rootView.setOnClickListener { clickListener(profile.id) }
        }
    }
}
