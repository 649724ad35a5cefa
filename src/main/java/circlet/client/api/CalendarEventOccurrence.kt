/*
 * Serializable snapshot of one calendar event occurrence: its kind, start and end times, optional
 * recurrence rule text, all-day flag, time zone, creation and modification times, and archived
 * flag.
 */
package circlet.client.api

import circlet.platform.api.ATimeZone
import circlet.platform.api.KDateTime
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class CalendarEventOccurrence(
    val id: String,
    val kind: CalendarEventKind,
    val start: KDateTime,
    val end: KDateTime,
    val recurrenceRule: String?,
    val allDay: Boolean,
    val timeZone: ATimeZone,
    val created: KDateTime,
    val lastModified: KDateTime,
    val archived: Boolean
)
