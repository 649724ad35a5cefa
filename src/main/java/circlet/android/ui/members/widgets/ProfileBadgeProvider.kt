/*
 * Resolves the status badge to show for a member by passing the current user's id from me, the
 * member and the client's arena to profileBadge.
 */
package circlet.android.ui.members.widgets

import circlet.client.api.TD_MemberProfile
import circlet.goto_.StatusBadge
import circlet.goto_.providers.profileBadge
import circlet.platform.client.KCircletClient
import runtime.reactive.MutableProperty

class ProfileBadgeProvider(private val client: KCircletClient, private val me: MutableProperty<TD_MemberProfile>) {
    fun profileBadge(member: TD_MemberProfile): StatusBadge? = profileBadge(me.value.id, member, client.arena)
}
