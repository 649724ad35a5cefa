/*
 * One occurrence of an event spec, with its concrete start and end.
 */
package circlet.common.calendar

import circlet.platform.api.JodaDateTime

class SpecInstance(
        val start: JodaDateTime,
        val end: JodaDateTime,
        val spec: CalendarEventSpec
)
