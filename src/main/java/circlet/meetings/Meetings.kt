/*
 * Declares the suspending service contract for meetings: fetching one by id, checking when
 * participants, buildings and locations are free over a time range, listing meetings in batches,
 * deleting and altering them, suggesting locations and participants, and reading or setting an
 * organization-wide meetings timezone. Availability answers come back as arrays of DataSegment
 * values, each carrying a payload such as conflicting meetings or a location status. Every method
 * suspends, so callers must run inside a coroutine.
 */
package circlet.meetings

import circlet.client.api.TD_Location
import circlet.common.calendar.CalendarEventSpec
import circlet.common.meetings.MeetingModificationPreference
import circlet.common.meetings.MeetingVisibility
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref

interface Meetings {
    suspend fun meetingById(id: String): Ref<DTO_Meeting>?
    suspend fun participantsAvailability(
        profiles: Array<String>,
        teams: Array<String>,
        start: KDateTime,
        end: KDateTime,
        recurrenceRule: String?,
        adjustmentTimezone: String,
        ignore: String?
    ): Array<DataSegment<ConflictingMeeting>>

    /**
     * Only the buildings, time range, timezone, recurrence rule and duration are required; people,
     * equipment, ignore and exclusions default to null or empty, so callers pass them only when
     * they want to narrow the result.
     */
    suspend fun buildingAvailability(
        buildingsRequest: Array<BuildingIdWithKey>,
        start: KDateTime,
        end: KDateTime,
        adjustmentTimezone: String,
        recurrenceRule: String?,
        duration: Int,
        profiles: Array<String>? = null,
        teams: Array<String>? = null,
        requiredEquipment: Array<String> = emptyArray(),
        ignore: String? = null,
        excludedLocations: Array<String> = emptyArray()
    ): Array<DataSegment<Array<BuildingSuggestionEntry>>>

    suspend fun locationsAvailability(
        locations: Array<String>,
        start: KDateTime,
        end: KDateTime,
        adjustmentTimezone: String,
        recurrenceRule: String?,
        ignore: String?
    ): Array<Pair<Ref<TD_Location>, Array<DataSegment<MeetingsLocationStatus>>>>

    /**
     * Every filter defaults to empty, null or false, so a call with only batchInfo sends no
     * filters and does not ask for private meetings.
     */
    suspend fun meetings(
        batchInfo: BatchInfo,
        summaryQuery: String = "",
        locationsQuery: Array<String> = emptyArray(),
        startingAfter: KDateTime? = null,
        endingBefore: KDateTime? = null,
        profiles: Array<String> = emptyArray(),
        teams: Array<String> = emptyArray(),
        organizer: String? = null,
        includePrivate: Boolean = false
    ): Batch<Ref<DTO_Meeting>>

    suspend fun deleteMeeting(id: String)
    /**
     * Every argument is optional and notifyOnExport defaults to false; the returned Ref points at
     * the resulting meeting.
     */
    suspend fun alterMeeting(
        id: String? = null,
        summary: String? = null,
        description: String? = null,
        occurrenceRule: CalendarEventSpec? = null,
        locations: Array<String>? = null,
        profiles: Array<String>? = null,
        teams: Array<String>? = null,
        visibility: MeetingVisibility? = null,
        modificationPreference: MeetingModificationPreference? = null,
        notifyOnExport: Boolean = false,
        organizer: String? = null
    ): Ref<DTO_Meeting>

    suspend fun suggestLocations(
        query: String,
        building: String,
        start: KDateTime,
        end: KDateTime,
        recurrenceRule: String,
        adjustmentTimezone: String,
        ignore: String? = null
    ): Array<LocationSuggestion>

    suspend fun suggestParticipants(query: String, limit: Int): Array<ScoredMeetingParticipant>

    suspend fun triggerExternalMeetingsImport()
    suspend fun getOrgMeetingsTimezone(): String?
    suspend fun setOrgMeetingsTimezone(timezone: String?)
    suspend fun extractBuildings(profiles: Array<String>, teams: Array<String>): Array<Building>
}
