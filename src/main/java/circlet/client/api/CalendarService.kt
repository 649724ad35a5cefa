/*
 * Declares the REST operations under the team-directory/calendar-events resource: changing a
 * meeting participation status, listing meetings by date range or fetching one by id, and
 * date-range queries for birthday, absence, membership, non-working-day and starred birthday
 * events.
 */
package circlet.client.api

import circlet.common.meetings.EventParticipationStatus
import circlet.platform.api.KDate
import circlet.platform.api.Ref
import circlet.platform.api.annotations.OldHttpApi
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.RestResource

@OldHttpApi
@RestResource(resource = "team-directory/calendar-events")
interface CalendarService {
    /**
     * The path id selects the participation to change; the result is a reference to the meeting
     * record it belongs to.
     */
    @Rest.Update(path = "meeting-participations/{id}")
    suspend fun alterMeetingParticipation(id: String, newStatus: EventParticipationStatus): Ref<MeetingRecord>


    @Rest.Query
    suspend fun calendarEvents(dateFrom: KDate, dateTo: KDate): Array<Ref<MeetingRecord>>


    @Rest.Get
    suspend fun calendarEvent(id: String): Ref<MeetingRecord>


    @Rest.Query(path = "birthday-events")
    suspend fun birthdayEvents(dateFrom: KDate, dateTo: KDate, team: String, location: String, role: String): Array<BirthdayEvent>


    @Rest.Query(path = "absence-events")
    suspend fun absenceEvents(dateFrom: KDate, dateTo: KDate, team: String, location: String, role: String) : Array<AbsenceEvent>

    @Rest.Query(path = "membership-events")
    suspend fun membershipEvents(dateFrom: KDate, dateTo: KDate, team: String, location: String, role: String): Array<MembershipEvent>

    /**
     * Unlike the other event queries, this one also takes a member filter alongside team, location
     * and role.
     */
    @Rest.Query(path = "non-working-days-events")
    suspend fun nonWorkingDaysEvents(dateFrom: KDate, dateTo: KDate, member: String, team: String, location: String, role: String): Array<NonWorkingDaysEvent>

    /**
     * Takes only a date range, with no team, location or role filters.
     */
    @Rest.Query(displayName = "Get All Starred Birthday Events", path = "birthday-events/starred")
    suspend fun starredBirthdayEvents(dateFrom: KDate, dateTo: KDate): Array<BirthdayEvent>
}
