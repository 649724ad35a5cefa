package circlet.teams

import circlet.client.api.TD_Location
import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Ref

/**
 * Shortcuts that read through memberLocation, so they always match the item's member location.
 */
val MapItem.location: Ref<TD_Location> get() = memberLocation.location

val MapItem.member: Ref<TD_MemberProfile> get() = memberLocation.member
