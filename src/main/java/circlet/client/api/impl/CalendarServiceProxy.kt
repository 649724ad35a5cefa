/*
 * Implements CalendarService on the client by forwarding each method to a remote call through the
 * ApiService held in __service. Every method builds a JSON object from its arguments and passes
 * makeCallNotNull the service name "CalendarService", its own method name and that object. Dates
 * and participation statuses are written by jsonify helpers that get the service's registry, while
 * string filters and ids are written as plain strings. A parser lambda then turns the JSON reply
 * and call context into the declared return type. The init block registers a version string for
 * "CalendarService" when the proxy is built, so it has run before any method can be called.
 */
package circlet.client.api.impl

import circlet.client.api.AbsenceEvent
import circlet.client.api.BirthdayEvent
import circlet.client.api.CalendarService
import circlet.client.api.MeetingRecord
import circlet.client.api.MembershipEvent
import circlet.client.api.NonWorkingDaysEvent
import circlet.common.meetings.EventParticipationStatus
import circlet.platform.api.CallContext
import circlet.platform.api.KDate
import circlet.platform.api.Ref
import circlet.platform.client.ApiService
import runtime.json.JsonElement
import runtime.json.jsonObjectNode

@Suppress("EXPERIMENTAL_API_USAGE", "RedundantSuspendModifier", "USELESS_CAST", "ObjectLiteralToLambda",
    "RemoveExplicitTypeArguments", "PackageDirectoryMismatch", "IMPLICIT_CAST_TO_ANY", "PropertyName", "UNCHECKED_CAST")
/**
 * The single __service instance carries every call, and its registry is handed to each jsonify
 * helper.
 */
internal class CalendarServiceProxy(val __service: ApiService) : CalendarService {
    init {
        // The service name registered here is the same literal that every makeCallNotNull below
        // uses as its first argument.
        __service.registerVersion("CalendarService", "ca8c944739a720725eceb047356f089f40ec0428")
    }

    // suspend fun absenceEvents(dateFrom: KDate?, dateTo: KDate?, team: String?, location: String?, role: String?): Array<AbsenceEvent>
    override suspend fun absenceEvents(dateFrom: KDate, dateTo: KDate, team: String, location: String, role: String): Array<AbsenceEvent> {
        // The reply is converted by parse_Array_AbsenceEvent. Arguments are added in order
        // dateFrom, dateTo, team, location, role, so a call with team "a", location "b" and role
        // "c" builds an object with those five keys.
        return __service.makeCallNotNull("CalendarService", "absenceEvents", jsonObjectNode {
            // putValue opens the "dateFrom" entry and this.value gives a builder that
            // jsonify_KDate writes the date into, using the service registry.
            putValue("dateFrom") { this.value {
                if (dateFrom != null) {
                    jsonify_KDate(dateFrom, this, __service.registry)
                }
            }}
            // dateTo is serialized the same way as dateFrom, under its own key.
            putValue("dateTo") { this.value {
                if (dateTo != null) {
                    jsonify_KDate(dateTo, this, __service.registry)
                }
            }}
            // Filters are stored as bare strings under keys matching the parameter names.
            if (team != null) { put("team", team) }
            if (location != null) { put("location", location) }
            if (role != null) { put("role", role) }
        }) { json: JsonElement, context: CallContext -> parse_Array_AbsenceEvent(json, context) }
    }

    // suspend fun alterMeetingParticipation(id: String, newStatus: EventParticipationStatus?): Ref<MeetingRecord>
    override suspend fun alterMeetingParticipation(id: String, newStatus: EventParticipationStatus): Ref<MeetingRecord> {
        // The request holds the meeting id and the new status, and the reply is parsed as a single
        // Ref<MeetingRecord>.
        return __service.makeCallNotNull("CalendarService", "alterMeetingParticipation", jsonObjectNode {
            put("id", id)
            // Unlike the date fields, the status is written straight into putValue's receiver
            // without an inner this.value block.
            putValue("newStatus") { if (newStatus != null) {
                jsonify_EventParticipationStatus(newStatus, this, __service.registry)
            } }
        }) { json: JsonElement, context: CallContext -> parse_Ref_MeetingRecord(json, context) }
    }

    // suspend fun birthdayEvents(dateFrom: KDate?, dateTo: KDate?, team: String?, location: String?, role: String?): Array<BirthdayEvent>
    override suspend fun birthdayEvents(dateFrom: KDate, dateTo: KDate, team: String, location: String, role: String): Array<BirthdayEvent> {
        // Builds the same request as absenceEvents, but the reply is parsed as BirthdayEvent
        // items.
        return __service.makeCallNotNull("CalendarService", "birthdayEvents", jsonObjectNode {
            putValue("dateFrom") { this.value {
                if (dateFrom != null) {
                    jsonify_KDate(dateFrom, this, __service.registry)
                }
            }}
            putValue("dateTo") { this.value {
                if (dateTo != null) {
                    jsonify_KDate(dateTo, this, __service.registry)
                }
            }}
            if (team != null) { put("team", team) }
            if (location != null) { put("location", location) }
            if (role != null) { put("role", role) }
        }) { json: JsonElement, context: CallContext -> parse_Array_BirthdayEvent(json, context) }
    }

    // suspend fun calendarEvent(id: String): Ref<MeetingRecord>
    override suspend fun calendarEvent(id: String): Ref<MeetingRecord> {
        // Sends only the id, and the reply uses the same parser as alterMeetingParticipation.
        return __service.makeCallNotNull("CalendarService", "calendarEvent", jsonObjectNode {
            put("id", id)
        }) { json: JsonElement, context: CallContext -> parse_Ref_MeetingRecord(json, context) }
    }

    // suspend fun calendarEvents(dateFrom: KDate?, dateTo: KDate?): Array<Ref<MeetingRecord>>
    override suspend fun calendarEvents(dateFrom: KDate, dateTo: KDate): Array<Ref<MeetingRecord>> {
        // Only the date range is sent, with no team, location or role filters, and the reply is
        // parsed as an array of MeetingRecord refs.
        return __service.makeCallNotNull("CalendarService", "calendarEvents", jsonObjectNode {
            putValue("dateFrom") { this.value {
                if (dateFrom != null) {
                    jsonify_KDate(dateFrom, this, __service.registry)
                }
            }}
            putValue("dateTo") { this.value {
                if (dateTo != null) {
                    jsonify_KDate(dateTo, this, __service.registry)
                }
            }}
        }) { json: JsonElement, context: CallContext -> parse_Array_Ref_MeetingRecord(json, context) }
    }

    // suspend fun membershipEvents(dateFrom: KDate?, dateTo: KDate?, team: String?, location: String?, role: String?): Array<MembershipEvent>
    override suspend fun membershipEvents(dateFrom: KDate, dateTo: KDate, team: String, location: String, role: String): Array<MembershipEvent> {
        // Builds the same request as absenceEvents, with the reply parsed into MembershipEvent
        // items.
        return __service.makeCallNotNull("CalendarService", "membershipEvents", jsonObjectNode {
            putValue("dateFrom") { this.value {
                if (dateFrom != null) {
                    jsonify_KDate(dateFrom, this, __service.registry)
                }
            }}
            putValue("dateTo") { this.value {
                if (dateTo != null) {
                    jsonify_KDate(dateTo, this, __service.registry)
                }
            }}
            if (team != null) { put("team", team) }
            if (location != null) { put("location", location) }
            if (role != null) { put("role", role) }
        }) { json: JsonElement, context: CallContext -> parse_Array_MembershipEvent(json, context) }
    }

    // suspend fun nonWorkingDaysEvents(dateFrom: KDate?, dateTo: KDate?, member: String?, team: String?, location: String?, role: String?): Array<NonWorkingDaysEvent>
    override suspend fun nonWorkingDaysEvents(dateFrom: KDate, dateTo: KDate, member: String, team: String, location: String, role: String): Array<NonWorkingDaysEvent> {
        // Builds the same date range as the other event queries, but takes one more filter than
        // they do.
        return __service.makeCallNotNull("CalendarService", "nonWorkingDaysEvents", jsonObjectNode {
            putValue("dateFrom") { this.value {
                if (dateFrom != null) {
                    jsonify_KDate(dateFrom, this, __service.registry)
                }
            }}
            putValue("dateTo") { this.value {
                if (dateTo != null) {
                    jsonify_KDate(dateTo, this, __service.registry)
                }
            }}
            // member is put before team, so the key order is dateFrom, dateTo, member, team,
            // location, role.
            if (member != null) { put("member", member) }
            if (team != null) { put("team", team) }
            if (location != null) { put("location", location) }
            if (role != null) { put("role", role) }
        }) { json: JsonElement, context: CallContext -> parse_Array_NonWorkingDaysEvent(json, context) }
    }

    // suspend fun starredBirthdayEvents(dateFrom: KDate?, dateTo: KDate?): Array<BirthdayEvent>
    override suspend fun starredBirthdayEvents(dateFrom: KDate, dateTo: KDate): Array<BirthdayEvent> {
        // Sends only the date range, and the reply reuses the BirthdayEvent array parser from
        // birthdayEvents.
        return __service.makeCallNotNull("CalendarService", "starredBirthdayEvents", jsonObjectNode {
            putValue("dateFrom") { this.value {
                if (dateFrom != null) {
                    jsonify_KDate(dateFrom, this, __service.registry)
                }
            }}
            putValue("dateTo") { this.value {
                if (dateTo != null) {
                    jsonify_KDate(dateTo, this, __service.registry)
                }
            }}
        }) { json: JsonElement, context: CallContext -> parse_Array_BirthdayEvent(json, context) }
    }

}
