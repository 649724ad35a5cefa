/*
 * Declares the suspend-function contract for managing absence reasons, absences, their approvals
 * and absence subscriptions. Reads and writes return Ref handles to AbsenceRecord or
 * AbsenceReasonRecord rather than the records themselves. Some methods are bound by OldRestMethod
 * to the resource names in AbsenceRESTResources, with QUERY for the listing call and GET for the
 * by-id call of each kind. alterAbsence is the only member marked StableApi.
 */
package circlet.client.api

import circlet.client.api.fields.CustomFieldValue
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.KDate
import circlet.platform.api.KOption
import circlet.platform.api.Ref
import circlet.platform.api.annotations.OldHttpApi
import circlet.platform.api.annotations.OldRestMethod
import circlet.platform.api.annotations.RESTMethodKind
import circlet.platform.api.annotations.StableApi

@OldHttpApi
interface Absence {
    @OldRestMethod(RESTMethodKind.QUERY, AbsenceRESTResources.AbsenceReasons)
    suspend fun absenceReasons(): List<Ref<AbsenceReasonRecord>>

    @OldRestMethod(RESTMethodKind.GET, AbsenceRESTResources.AbsenceReasons)
    suspend fun absenceReasonById(id: String): Ref<AbsenceReasonRecord>?

    suspend fun alterAbsenceReason(
        id: String,
        name: String,
        description: String,
        defaultAvailability: Boolean,
        approvalRequired: Boolean,
        icon: String
    ): Ref<AbsenceReasonRecord>

    /**
     * delete defaults to true, so a call that gives only an id asks for deletion.
     */
    suspend fun deleteAbsenceReason(id: String, delete: Boolean = true)

    @OldRestMethod(RESTMethodKind.GET, AbsenceRESTResources.Absences)
    suspend fun absenceById(id: String): Ref<AbsenceRecord>?

    @OldRestMethod(RESTMethodKind.QUERY, AbsenceRESTResources.Absences)
    suspend fun absences(info: BatchInfo?, member: String?, location: String?, team: String?, since: KDate?, till: KDate?, viewMode: AbsenceListMode?): Batch<Ref<AbsenceRecord>>

    suspend fun approveAbsence(id: String, approve: Boolean)

    suspend fun deleteAbsenceApprove(id: String)

    /**
     * Every parameter has a default, so callers name only what they set. location is a KOption, so
     * its default none can be told apart from an explicit null.
     */
    @StableApi
    suspend fun alterAbsence(
        id: String? = null,
        member: String? = null,
        reason: String? = null,
        description: String? = null,
        location: KOption<String?> = KOption.none(),
        since: KDate? = null,
        till: KDate? = null,
        available: Boolean = false,
        icon: String? = null,
        customFieldValues: List<CustomFieldValue>? = null
    ): Ref<AbsenceRecord>

    suspend fun deleteAbsence(id: String, delete: Boolean = true)

    /**
     * Each filter is a KOption, so it can be left as none or given an explicit null or id.
     */
    suspend fun alterSubscription(id: String, locationId: KOption<String?>, teamId: KOption<String?>, reasonId: KOption<String?>): DTO_AbsenceSubscription

    suspend fun deleteSubscription(id: String)

    suspend fun subscriptions(): Array<DTO_AbsenceSubscription>

    suspend fun memberAbsences(member: String): List<Ref<AbsenceRecord>>
}
