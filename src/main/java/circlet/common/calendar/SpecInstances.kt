/*
 * Expands a calendar event spec into concrete occurrences over an inclusive date range. A one-off
 * spec yields itself if its start falls in the range; a recurring spec is tested day by day
 * through iterateDays and isRecurrentMeetingPresent, and each matching day gets an instance with
 * times moved onto that day.
 */
package circlet.common.calendar

import circlet.platform.api.JodaDate
import circlet.platform.api.daysBetween
import circlet.platform.api.plusDays
import circlet.platform.api.toDate
import circlet.platform.api.toDateTimeAtStartOfDay
import circlet.platform.api.toLocalTimeOnDate

fun CalendarEventSpec.instancesForPeriod(start: JodaDate, end: JodaDate): List<SpecInstance> {
    if (recurrenceRule == null) {
        if (start.toDateTimeAtStartOfDay() <= this.start && this.start < end.plusDays(1).toDateTimeAtStartOfDay())
            return listOf(SpecInstance(this.start, this.end, this))
        else
            return emptyList()
    }
    else {
        val result = mutableListOf<SpecInstance>()
        for (date in iterateDays(start, end)) {
            if (isRecurrentMeetingPresent(this, date)) {
                val eventStart = this.start.toLocalTimeOnDate(timezone, date)
                // The end keeps the original day span: an event from 23:00 Monday to 01:00 Tuesday
                // spans one day, so its end lands on the day after date.
                val eventEnd = this.end.toLocalTimeOnDate(timezone, date.plusDays((this.start.toDate().daysBetween(this.end.toDate()))))
                result.add(SpecInstance(eventStart, eventEnd, this))
            }
        }
        return result
    }
}

fun iterateDays(start: JodaDate, end: JodaDate): List<JodaDate> {
    val result = mutableListOf<JodaDate>()
    var iIter = start
    while (iIter <= end) {
        result.add(iIter)
        iIter = iIter.plusDays(1)
    }
    return result
}

fun isRecurrentMeetingPresent(occurrence: CalendarEventSpec, date: JodaDate): Boolean =
        occurrence.intersects(date.toDateTimeAtStartOfDay(), date.plusDays(1).toDateTimeAtStartOfDay())
