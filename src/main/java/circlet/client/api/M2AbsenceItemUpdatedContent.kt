/*
 * Content for an updated absence item, carrying the absence reference plus optional KMod values
 * for reason, description, since and till, each null by default.
 */
package circlet.client.api

import circlet.platform.api.KDate
import circlet.platform.api.KMod
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class M2AbsenceItemUpdatedContent(
        val absence: Ref<AbsenceRecord>,
        val reason: KMod<Ref<AbsenceReasonRecord>>? = null,
        val description: KMod<String>? = null,
        val since: KMod<KDate>? = null,
        val till: KMod<KDate>? = null
) : M2ItemContentDetails {
    /**
     * The sender comes from the absence's member, not the changed fields, so it resolves even when
     * every KMod is null.
     */
    override fun senderFromContent(resolver: RefResolver?): TD_MemberProfile = absence.resolveWith(resolver).member.resolveWith(resolver)
}
