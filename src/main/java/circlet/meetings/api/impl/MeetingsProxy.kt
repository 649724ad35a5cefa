/*
 * Client-side proxy that implements the Meetings interface by turning each call into a remote
 * request on the given ApiService. Every method follows one path: it builds a JSON object of its
 * arguments with jsonObjectNode, sends it under the service name "Meetings" and the method's own
 * name, and, where the method returns data, parses the reply with a type-specific parse function.
 * Nullable arguments are left out of the JSON when null, while non-nullable ones and primitives
 * are always written. The only shared state is the injected ApiService and its registry, which the
 * jsonify and parse helpers use.
 */
package circlet.meetings.api.impl

import circlet.client.api.TD_Location
import circlet.common.calendar.CalendarEventSpec
import circlet.common.meetings.MeetingModificationPreference
import circlet.common.meetings.MeetingVisibility
import circlet.meetings.Building
import circlet.meetings.BuildingIdWithKey
import circlet.meetings.BuildingSuggestionEntry
import circlet.meetings.ConflictingMeeting
import circlet.meetings.DTO_Meeting
import circlet.meetings.DataSegment
import circlet.meetings.LocationSuggestion
import circlet.meetings.Meetings
import circlet.meetings.MeetingsLocationStatus
import circlet.meetings.ScoredMeetingParticipant
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.client.ApiService
import kotlin.Pair
import runtime.json.jsonObjectNode

/**
 * The ApiService is held for the proxy's lifetime and is used by every call and every serializer,
 * so one instance ties all requests to the same service and registry.
 */
internal class MeetingsProxy(val __service: ApiService) : Meetings {
    init {
        // Runs during construction, so the version for "Meetings" is registered with the service
        // before any method on this proxy can send a request.
        __service.registerVersion("Meetings", "8505499c044c5516892bd7c56234baeabdcf2182")
    }

    override suspend fun alterMeeting(
        id: String?,
        summary: String?,
        description: String?,
        occurrenceRule: CalendarEventSpec?,
        locations: Array<String>?,
        profiles: Array<String>?,
        teams: Array<String>?,
        visibility: MeetingVisibility?,
        modificationPreference: MeetingModificationPreference?,
        notifyOnExport: Boolean,
        organizer: String?,
    ): Ref<DTO_Meeting> {
        // Each nullable field is written only when set, so passing id = "m1", summary = null and
        // notifyOnExport = false yields {"id":"m1","notifyOnExport":false}, with no summary key at
        // all.
        val __p = jsonObjectNode {
            id?.let { put("id", it) }
            summary?.let { put("summary", it) }
            description?.let { put("description", it) }
            // Structured values are not written as plain strings; they are serialized by their
            // jsonify function, which takes the service registry.
            occurrenceRule?.let { putValue("occurrenceRule") { value { it.jsonify_CalendarEventSpec(this, __service.registry) } } }
            // Arrays become JSON arrays in the same order as given; an empty array still writes an
            // empty "locations" list, while a null array omits the key.
            locations?.let { putArray("locations") { for (it in locations) { push(it) } } }
            profiles?.let { putArray("profiles") { for (it in profiles) { push(it) } } }
            teams?.let { putArray("teams") { for (it in teams) { push(it) } } }
            visibility?.let { putValue("visibility") { it.jsonify_MeetingVisibility(this, __service.registry) } }
            modificationPreference?.let { putValue("modificationPreference") { it.jsonify_MeetingModificationPreference(this, __service.registry) } }
            // A Boolean cannot be null here, so this key is sent on every call, including when the
            // value is false.
            put("notifyOnExport", notifyOnExport)
            organizer?.let { put("organizer", it) }
        }
        // The reply must hold a meeting reference; it is turned into Ref<DTO_Meeting> by the
        // parser passed as the last argument.
        return __service.makeCallNotNull(
            "Meetings",
            "alterMeeting",
            __p
        ) { json, context -> json.parse_Ref_DTO_Meeting(context) }
    }

    override suspend fun buildingAvailability(
        buildingsRequest: Array<BuildingIdWithKey>,
        start: KDateTime,
        end: KDateTime,
        adjustmentTimezone: String,
        recurrenceRule: String?,
        duration: Int,
        profiles: Array<String>?,
        teams: Array<String>?,
        requiredEquipment: Array<String>,
        ignore: String?,
        excludedLocations: Array<String>,
    ): Array<DataSegment<Array<BuildingSuggestionEntry>>> {
        val __p = jsonObjectNode {
            // Each BuildingIdWithKey is pushed as its own nested object, so the request holds a
            // list of objects rather than a list of strings.
            buildingsRequest?.let { putArray("buildingsRequest") { for (it in buildingsRequest) { pushObject { it.jsonify_BuildingIdWithKey(this, __service.registry) } } } }
            start?.let { putValue("start") { value { it.jsonify_KDateTime(this, __service.registry) } } }
            end?.let { putValue("end") { value { it.jsonify_KDateTime(this, __service.registry) } } }
            adjustmentTimezone?.let { put("adjustmentTimezone", it) }
            recurrenceRule?.let { put("recurrenceRule", it) }
            // duration is an Int and always sent, so a value of 0 is written as 0 and not left
            // out.
            put("duration", duration)
            profiles?.let { putArray("profiles") { for (it in profiles) { push(it) } } }
            teams?.let { putArray("teams") { for (it in teams) { push(it) } } }
            requiredEquipment?.let { putArray("requiredEquipment") { for (it in requiredEquipment) { push(it) } } }
            ignore?.let { put("ignore", it) }
            // The parameter is non-nullable, so "excludedLocations" is always present, as an empty
            // list when nothing is excluded.
            excludedLocations?.let { putArray("excludedLocations") { for (it in excludedLocations) { push(it) } } }
        }
        return __service.makeCallNotNull(
            "Meetings",
            "buildingAvailability",
            __p
        ) { json, context -> json.parse_Array_DataSegment_Array_BuildingSuggestionEntry(context) }
    }

    /**
     * Sends only the meeting id and expects no data back.
     */
    override suspend fun deleteMeeting(id: String) {
        val __p = jsonObjectNode {
            id?.let { put("id", it) }
        }
        // No parser is supplied because the method returns Unit.
        return __service.makeCall(
            "Meetings",
            "deleteMeeting",
            __p
        )
    }

    /**
     * Both lists are non-nullable, so the request always has "profiles" and "teams" keys, even if
     * one of them is empty.
     */
    override suspend fun extractBuildings(profiles: Array<String>, teams: Array<String>): Array<Building> {
        val __p = jsonObjectNode {
            profiles?.let { putArray("profiles") { for (it in profiles) { push(it) } } }
            teams?.let { putArray("teams") { for (it in teams) { push(it) } } }
        }
        return __service.makeCallNotNull(
            "Meetings",
            "extractBuildings",
            __p
        ) { json, context -> json.parse_Array_Building(context) }
    }

    override suspend fun getOrgMeetingsTimezone(): String {
        // The request body is an empty JSON object; the call's name alone selects what the service
        // returns.
        val __p = jsonObjectNode { }
        return __service.makeCallNotNull(
            "Meetings",
            "getOrgMeetingsTimezone",
            __p
        ) { json, context -> json.parse_String(context) }
    }

    /**
     * Sends a list of location ids with a time window; the reply pairs each location reference
     * with its status segments.
     */
    override suspend fun locationsAvailability(
        locations: Array<String>,
        start: KDateTime,
        end: KDateTime,
        adjustmentTimezone: String,
        recurrenceRule: String?,
        ignore: String?,
    ): Array<Pair<Ref<TD_Location>, Array<DataSegment<MeetingsLocationStatus>>>> {
        val __p = jsonObjectNode {
            locations?.let { putArray("locations") { for (it in locations) { push(it) } } }
            // start and end go through the same KDateTime serializer, so both bounds share one
            // JSON format.
            start?.let { putValue("start") { value { it.jsonify_KDateTime(this, __service.registry) } } }
            end?.let { putValue("end") { value { it.jsonify_KDateTime(this, __service.registry) } } }
            adjustmentTimezone?.let { put("adjustmentTimezone", it) }
            recurrenceRule?.let { put("recurrenceRule", it) }
            ignore?.let { put("ignore", it) }
        }
        return __service.makeCallNotNull(
            "Meetings",
            "locationsAvailability",
            __p
        ) { json, context -> json.parse_Array_Pair_Ref_TD_Location_Array_DataSegment_MeetingsLocationStatus(context) }
    }

    /**
     * Returns a nullable reference, so a missing meeting can come back as null instead of a value.
     */
    override suspend fun meetingById(id: String): Ref<DTO_Meeting>? {
        val __p = jsonObjectNode {
            id?.let { put("id", it) }
        }
        // Unlike most methods here, this uses makeCall with a parser, which matches the nullable
        // return type.
        return __service.makeCall(
            "Meetings",
            "meetingById",
            __p
        ) { json, context -> json.parse_Ref_DTO_Meeting(context) }
    }

    /**
     * Paged search; the BatchInfo argument selects the page and the reply is a Batch of meeting
     * references.
     */
    override suspend fun meetings(
        batchInfo: BatchInfo,
        summaryQuery: String,
        locationsQuery: Array<String>,
        startingAfter: KDateTime?,
        endingBefore: KDateTime?,
        profiles: Array<String>,
        teams: Array<String>,
        organizer: String?,
        includePrivate: Boolean,
    ): Batch<Ref<DTO_Meeting>> {
        val __p = jsonObjectNode {
            // The paging request is nested as its own JSON value under "batchInfo", not spread
            // into the top-level object.
            batchInfo?.let { putValue("batchInfo") { value { it.jsonify_BatchInfo(this, __service.registry) } } }
            summaryQuery?.let { put("summaryQuery", it) }
            locationsQuery?.let { putArray("locationsQuery") { for (it in locationsQuery) { push(it) } } }
            startingAfter?.let { putValue("startingAfter") { value { it.jsonify_KDateTime(this, __service.registry) } } }
            endingBefore?.let { putValue("endingBefore") { value { it.jsonify_KDateTime(this, __service.registry) } } }
            profiles?.let { putArray("profiles") { for (it in profiles) { push(it) } } }
            teams?.let { putArray("teams") { for (it in teams) { push(it) } } }
            organizer?.let { put("organizer", it) }
            // Always sent, so leaving includePrivate as false is passed on explicitly rather than
            // left out.
            put("includePrivate", includePrivate)
        }
        return __service.makeCallNotNull(
            "Meetings",
            "meetings",
            __p
        ) { json, context -> json.parse_Batch_Ref_DTO_Meeting(context) }
    }

    /**
     * The profiles and teams to check, with the time window and optional recurrence, are sent; the
     * reply is a list of segments, each carrying a ConflictingMeeting.
     */
    override suspend fun participantsAvailability(
        profiles: Array<String>,
        teams: Array<String>,
        start: KDateTime,
        end: KDateTime,
        recurrenceRule: String?,
        adjustmentTimezone: String,
        ignore: String?,
    ): Array<DataSegment<ConflictingMeeting>> {
        val __p = jsonObjectNode {
            profiles?.let { putArray("profiles") { for (it in profiles) { push(it) } } }
            teams?.let { putArray("teams") { for (it in teams) { push(it) } } }
            start?.let { putValue("start") { value { it.jsonify_KDateTime(this, __service.registry) } } }
            end?.let { putValue("end") { value { it.jsonify_KDateTime(this, __service.registry) } } }
            recurrenceRule?.let { put("recurrenceRule", it) }
            // adjustmentTimezone is a plain string here; it is passed through as given, with no
            // check in this proxy.
            adjustmentTimezone?.let { put("adjustmentTimezone", it) }
            ignore?.let { put("ignore", it) }
        }
        return __service.makeCallNotNull(
            "Meetings",
            "participantsAvailability",
            __p
        ) { json, context -> json.parse_Array_DataSegment_ConflictingMeeting(context) }
    }

    /**
     * Takes a nullable timezone; with null, the body is an empty object because the "timezone" key
     * is omitted.
     */
    override suspend fun setOrgMeetingsTimezone(timezone: String?) {
        val __p = jsonObjectNode {
            timezone?.let { put("timezone", it) }
        }
        return __service.makeCall(
            "Meetings",
            "setOrgMeetingsTimezone",
            __p
        )
    }

    /**
     * Here recurrenceRule is non-nullable, unlike in the availability calls, so this request
     * always includes it.
     */
    override suspend fun suggestLocations(
        query: String,
        building: String,
        start: KDateTime,
        end: KDateTime,
        recurrenceRule: String,
        adjustmentTimezone: String,
        ignore: String?,
    ): Array<LocationSuggestion> {
        val __p = jsonObjectNode {
            query?.let { put("query", it) }
            building?.let { put("building", it) }
            start?.let { putValue("start") { value { it.jsonify_KDateTime(this, __service.registry) } } }
            end?.let { putValue("end") { value { it.jsonify_KDateTime(this, __service.registry) } } }
            recurrenceRule?.let { put("recurrenceRule", it) }
            adjustmentTimezone?.let { put("adjustmentTimezone", it) }
            // ignore is the one optional field; it is sent only when a value is given.
            ignore?.let { put("ignore", it) }
        }
        return __service.makeCallNotNull(
            "Meetings",
            "suggestLocations",
            __p
        ) { json, context -> json.parse_Array_LocationSuggestion(context) }
    }

    /**
     * Both inputs are sent as they are; the limit is not checked or clamped before it is passed
     * on.
     */
    override suspend fun suggestParticipants(
        query: String,
        limit: Int,
    ): Array<ScoredMeetingParticipant> {
        val __p = jsonObjectNode {
            query?.let { put("query", it) }
            // Written unconditionally, so a limit of 0 or a negative number reaches the service
            // unchanged.
            put("limit", limit)
        }
        return __service.makeCallNotNull(
            "Meetings",
            "suggestParticipants",
            __p
        ) { json, context -> json.parse_Array_ScoredMeetingParticipant(context) }
    }

    /**
     * Takes no arguments and returns nothing; it sends an empty body and relies on the call name
     * alone.
     */
    override suspend fun triggerExternalMeetingsImport() {
        val __p = jsonObjectNode { }
        return __service.makeCall(
            "Meetings",
            "triggerExternalMeetingsImport",
            __p
        )
    }
}
