/*
 * Drives a paged, day-by-day meeting view centred on today. activePage is a day offset from today,
 * and pagesInPast and pagesInFuture bound the loaded window, which left and right widen by step
 * days near either edge. meetingOccurrences fetches that window and splits it into per-day lists,
 * dayMeetings picks out the active day, and toSegment places occurrences as minute ranges within a
 * day.
 */
package circlet.meetings.vm

import circlet.common.calendar.instancesForPeriod
import circlet.common.calendar.iterateDays
import circlet.meetings.DTO_Meeting
import circlet.meetings.DataSegment
import circlet.meetings.Segment
import circlet.platform.api.JodaDate
import circlet.platform.api.JodaDateTime
import circlet.platform.api.aToday
import circlet.platform.api.millis
import circlet.platform.api.minutesDifference
import circlet.platform.api.plusDays
import circlet.platform.api.toDate
import circlet.platform.api.toDateTimeAtStartOfDay
import circlet.platform.api.toLocalMinutesOnDate
import circlet.common.calendar.CalendarEventSpec
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.cellProperty
import runtime.reactive.live
import runtime.reactive.mutableProperty
import runtime.reactive.repeatableCell

class MeetingBlockVm(
        override val lifetime: Lifetime,
        val defaultLimit: Int?,
        val suggestionOfDayPeriod: MinutesOfDayRange,
        meetings: suspend (start: JodaDateTime, end: JodaDateTime) -> List<DTO_Meeting>
) : Lifetimed {

    private val step = 14

    val limitNumberOfMeetingsPerDay = mutableProperty(defaultLimit)
    val activePage = mutableProperty(0)
    val date = cellProperty {
        activePage.live.let {
            aToday.plusDays(it)
        }
    }
    val pagesInPast = mutableProperty(step)
    val pagesInFuture = mutableProperty(step)
    val isLoading = mutableProperty(false)

    /**
     * The end time is the start of the day after the window's last day, so that day is fetched
     * whole; isLoading is reset in finally even when the fetch throws.
     */
    var meetingOccurrences = repeatableCell<List<MeetingsByDay>>(emptyList()) {
        try {
            isLoading.value = true
            val start = aToday.plusDays(-pagesInPast.live)
            val end = aToday.plusDays(pagesInFuture.live)
            val startTime = start.toDateTimeAtStartOfDay()
            val endTime = end.plusDays(1).toDateTimeAtStartOfDay()
            explodeAndSortMeetings(start, end, meetings(startTime, endTime))
        } finally {
            isLoading.value = false
        }
    }

    // Meetings of the active day, available only once the loaded range covers every page
    val dayMeetings = cellProperty {
        if (pagesInFuture.live + pagesInPast.live + 1 == meetingOccurrences.live.size) {
            // Page offsets map to list positions by adding pagesInPast: with pagesInPast 14, today
            // (page 0) is entry 14 and page -14 is entry 0.
            meetingOccurrences.live[activePage.live + pagesInPast.live].meetings
        } else {
            emptyList()
        }
    }

    val isToday = cellProperty { activePage.live == 0 }

    fun refreshMeetingsList() {
        meetingOccurrences.repeat()
    }

    fun toDataSegments(occurrences: List<MeetingInstance>, onDate: JodaDate): List<DataSegment<MeetingInstance>> = occurrences.map {
        val segment = it.meeting.occurrenceRule.toSegment(it, suggestionOfDayPeriod.start, onDate)

        segment
    }

    // Extends the loaded range into the past when the active page gets near its edge
    fun left() {
        activePage.value--
        if (activePage.value <= -pagesInPast.value + 1) {
            pagesInPast.value += step
        }
    }

    // Extends the loaded range into the future when the active page gets near its edge
    fun right() {
        activePage.value++
        if (activePage.value >= pagesInFuture.value - 1) {
            pagesInFuture.value += step
        }
    }
}

/**
 * Occurrences are grouped by their start date, so one crossing midnight appears only under its
 * start day; days with no occurrence still get an entry with an empty list.
 */
fun explodeAndSortMeetings(start: JodaDate, end: JodaDate, meetings: List<DTO_Meeting>): List<MeetingsByDay> {

    val meetingInstances = meetings.flatMap { m ->
        m.occurrenceRule.instancesForPeriod(start, end).map { o ->
            MeetingInstance(o.start, o.end, m)
        }
    }

    val group = meetingInstances.groupBy { it.start.toDate() }

    val out =  iterateDays(start, end).map {
        val occurrences = group[it]?.sortedBy { it.start.millis } ?: emptyList()
        MeetingsByDay(it, occurrences)
    }

    return out
}

fun <T : Any> CalendarEventSpec.toSegment(data: T, offset: Int, onDate: JodaDate): DataSegment<T> {
    // Minutes from local midnight on onDate, minus offset: a 10:00 start with offset 480 gives
    // 120, and a one-hour meeting spans 120 to 180.
    val start = this.start.toLocalMinutesOnDate(timezone, onDate) - offset
    val segment = Segment(start, start + this.start.minutesDifference(this.end))
    return DataSegment(segment, data)
}
