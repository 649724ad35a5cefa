/*
 * Carries one member's absence. It holds optional reason and location references, a since–till
 * date range, an availability flag, an optional approval and a deprecated custom-field array.
 * arenaId always returns AbsencesArena's prefix, so every instance maps to that one arena, and
 * temporaryId is always null.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.KDate
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class AbsenceRecord(
    override val id: String,
    override val archived: Boolean,
    val member: Ref<TD_MemberProfile>,
    val icon: String,
    val reason: Ref<AbsenceReasonRecord>?,
    val description: String?,
    val since: KDate,
    val till: KDate,
    val location: Ref<TD_Location>?,
    val available: Boolean,
    val approval: AbsenceApproval?,
    @Suppress("DEPRECATION")
    @Deprecated("Use CustomFieldsRecord extension instead")
    val customFields: Array<CustomColumnValuesWithSchemaData>?
) : ARecord {

    override val arenaId: String
        get() = AbsencesArena.prefix

    override val temporaryId: String?
        get() = null

    /**
     * Lists every field except customFields, since an array would print only as an object
     * reference.
     */
    override fun toString(): String =
        "AbsenceRecord(id=$id, archived=$archived, member=$member, reason=$reason, description=$description, since=$since, till=$till, available=$available, icon=$icon, " +
                "location=$location, approval=$approval)"
}
