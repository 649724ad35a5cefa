/*
 * Holds editable calendar event fields in reactive cells. Writes to start and end react to each
 * other so that the end does not fall before the start. Each location entry carries its own cell.
 */
package circlet.calendars

import circlet.client.api.TD_Location
import circlet.common.TimeZone
import circlet.platform.api.KDateTime
import circlet.platform.api.isAfter
import runtime.reactive.mutableCell

/**
 * The defaults put the start three hours from now and the end four hours from now, the same
 * one-hour span the start handler sets.
 */
class CalendarEventModel(
    defaultTimezone: TimeZone? = null,
    defaultStart: KDateTime = nowWithOffset(3),
    defaultEnd: KDateTime = nowWithOffset(4),
    defaultLocations: List<EventLocation> = emptyList(),
    defaultAllDay: Boolean? = null,
    id: String? = null
) {
    var id: String? by mutableCell(id)
    var timezone: TimeZone? by mutableCell(defaultTimezone)

    // Changing the start moves the end to one hour after it
    var start: KDateTime by mutableCell(defaultStart) { event ->
        end = KDateTime(event.value).addHours(1)
    }

    // An end placed before the start pulls the start back
    var end: KDateTime by mutableCell(defaultEnd) { event ->
        if (start.isAfter(event)) {
            // Example: with start at 10:00, setting end to 09:00 gives start 08:00, or 09:00 when
            // allDay is on; a null defaultAllDay counts as off.
            start = if (allDay) {
                KDateTime(event.value)
            } else {
                KDateTime(event.value).subtractHours(1)
            }
        }
    }
    var allDay: Boolean by mutableCell(defaultAllDay ?: false)
    var locations: List<EventLocation> by mutableCell(defaultLocations)

    class EventLocation(location: TD_Location? = null) {
        var location: TD_Location? by mutableCell(location)
    }
}
