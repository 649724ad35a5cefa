/*
 * Declares the suspending operations on drafts: reading one draft or a batch of draft headers,
 * changing its fields, managing the members and teams listed as its editors, and deleting it.
 * Drafts, members and teams are passed as string ids, while the editor lookups return Ref values
 * to member profiles and teams.
 */
package circlet.client.api

import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.KDateTime
import circlet.platform.api.KOption
import circlet.platform.api.Ref
import circlet.platform.api.annotations.HttpApiExclude
import circlet.platform.api.annotations.OldHttpApi

@OldHttpApi
interface Drafts {
    @HttpApiExclude
    suspend fun alterDraft(
        id: String,
        title: String? = null,
        text: String? = null,
        textVersion: KOption<Long> = KOption.none(),
        location: KOption<String> = KOption.none(),
        team: KOption<String> = KOption.none(),
        calendarEvent: Boolean? = null,
        start: KDateTime? = null,
        end: KDateTime? = null,
        timezone: KOption<String> = KOption.none(),
        rooms: Array<String>? = null,
        allDay: Boolean? = null
    ): DR_Draft

    @HttpApiExclude
    suspend fun userLeft(draft: String)

    suspend fun editors(id: String): List<Ref<TD_MemberProfile>>

    /**
     * Returns one Batch of headers for the given batchInfo; the date bounds and query default to
     * null and can be left out.
     */
    suspend fun draftHeaders(
        batchInfo: BatchInfo,
        dateFrom: KDateTime? = null,
        dateTo: KDateTime? = null,
        query: String? = null
    ): Batch<DR_DraftHeader>

    suspend fun editorsTeams(id: String): List<Ref<TD_Team>>

    suspend fun addEditor(draft: String, editor: String)

    suspend fun addEditorsTeam(draft: String, team: String)

    suspend fun removeEditor(draft: String, editor: String)

    suspend fun removeEditorsTeam(draft: String, team: String)

    suspend fun deleteDraft(id: String)

    suspend fun draft(id: String): DR_Draft
}
