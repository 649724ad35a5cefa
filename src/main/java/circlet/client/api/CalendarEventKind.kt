package circlet.client.api

/**
 * What a calendar event's ref points at: an [AbsenceRecord] or a meeting.
 */
enum class CalendarEventKind {
    Absence,
    Meeting
}
