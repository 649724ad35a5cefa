/*
 * Chat item content recording an approval decision on an absence; the sender comes from resolving
 * the deciding member, by, with the given resolver.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class M2AbsenceItemApproveDeletedContent(
    val absence: Ref<AbsenceRecord>,
    val by: Ref<TD_MemberProfile>,
    val approve: Boolean
) : M2ItemContentDetails {
    override fun senderFromContent(resolver: RefResolver?) = by.resolveWith(resolver)
}
