/*
 * Hour helpers on KDateTime that multiply by 60 and hand off to the minute operations; the event
 * model uses them for its default times and one-hour shifts.
 */
@file:JvmName("CalendarEventModelKt")

package circlet.calendars

import circlet.platform.api.KDateTime
import circlet.platform.api.addMinutes
import circlet.platform.api.now
import circlet.platform.api.subtractMinutes

internal fun nowWithOffset(hourOffset: Int): KDateTime {
    return now.addHours(hourOffset)
}

internal fun KDateTime.addHours(hours: Int): KDateTime = addMinutes(hours * 60)

internal fun KDateTime.subtractHours(hours: Int): KDateTime = subtractMinutes(hours * 60)
