/*
 * A closed set of calendar kinds: either a single shared primary calendar or a room calendar keyed
 * by its id.
 */
package circlet.client.api

sealed class GoogleCalendarKind {
    object PrimaryCalendar : GoogleCalendarKind()
    data class ConferenceRoomCalendar(val conferenceRoomId: String) : GoogleCalendarKind()
}
