/*
 * Content for a deleted absence item; its sender is the member profile reached by resolving the
 * referenced absence record, then its member.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class M2AbsenceItemDeletedContent(val absence: Ref<AbsenceRecord>) : M2ItemContentDetails {
    override fun senderFromContent(resolver: RefResolver?): TD_MemberProfile = absence.resolveWith(resolver).member.resolveWith(resolver)
}
