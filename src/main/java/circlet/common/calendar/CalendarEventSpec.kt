/*
 * Holds a calendar event's timing: start, end, optional recurrence rule, all-day flag and time
 * zone.
 */
package circlet.common.calendar

import circlet.platform.api.ATimeZone
import circlet.platform.api.JodaDateTime

public class CalendarEventSpec(
    public val start: JodaDateTime,
    public val end: JodaDateTime,
    public val recurrenceRule: RecurrenceRule?,
    public val allDay: Boolean,
    public val timezone: ATimeZone
)
