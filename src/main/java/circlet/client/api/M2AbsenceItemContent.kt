/*
 * Chat item content that points at an absence record; the sender is found by resolving the
 * absence, then its member profile.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class M2AbsenceItemContent(val absence: Ref<AbsenceRecord>) : M2ItemContentDetails {
    override fun senderFromContent(resolver: RefResolver?): TD_MemberProfile = absence.resolveWith(resolver).member.resolveWith(resolver)
}
