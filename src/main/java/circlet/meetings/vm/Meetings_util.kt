/*
 * Does minute arithmetic for meetings, counting 1440 minutes per day. It measures durations,
 * rounds and formats minute counts, and combines those into a countdown label. It also turns refs
 * into id arrays, walks a location's parents up to a building and resolves scored locations.
 */
package circlet.meetings.vm

import circlet.client.api.TD_Location
import circlet.common.calendar.CalendarEventSpec
import circlet.common.locations.LocationType
import circlet.meetings.ScoredMeetingLocation
import circlet.platform.api.ARecord
import circlet.platform.api.JodaDateTime
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.aNow
import circlet.platform.api.aToday
import circlet.platform.api.addMinutes
import circlet.platform.api.minutesDifference
import circlet.platform.api.minutesDifferenceAbs
import circlet.platform.api.startOfDay
import circlet.platform.api.toDateTimeAtStartOfDay
import circlet.platform.api.utcOffset
import circlet.platform.client.resolve

import kotlin.math.max

const val DEFAULT_DURATION: Int = 30

// an end before the start means the range crosses midnight
fun Pair<Int, Int>.toDuration(): Int =
    (second - first).let { duration ->
        if (duration < 0) (duration + 1440) else duration
    }


/**
 * Takes the absolute minute distance modulo 1440, so a 1500-minute span reports 60 and exactly one
 * full day reports 0.
 */
fun CalendarEventSpec.toDuration() = (end.minutesDifferenceAbs(start)) % 1440


/* Above 10 minutes and up to a day, rounds down to a multiple of 5 minutes;
   past an hour the result is never below an hour. */
fun roundMinutes(minutes: Int): Int = when {
    minutes <= 10 -> minutes
    minutes <= 60 -> minutes - (minutes % 5)
    minutes <= 1440 -> {
        // For example 97 becomes 95 and 1437 becomes 1435, while 47 in the previous branch becomes
        // 45.
        max(minutes - (minutes % 5), 60)
    }
    else -> minutes
}


fun displayTimeUntilMeeting(start: JodaDateTime, end: JodaDateTime): String {
    val now = aNow

    val minutes = now.minutesDifference(start)
    // Within 0..1440 the label is "in" plus the rounded coarse text, e.g. 130 gives "in 2 h 10
    // min"; beyond a day the count is taken from today's start instead; below zero, only whether
    // end is after now matters.
    return when {
        minutes < 0 || minutes > 1440 ->
            if (minutes > 1440)
                "in ${roundMinutes(aToday.toDateTimeAtStartOfDay().minutesDifference(start)).formatMinutes(false)}"
            else
                if (end > aNow) "started" else "ended"
        else -> "in ${roundMinutes(minutes).formatMinutes(false)}"
    }
}

fun Int.formatMinutes(precise: Boolean): String {
    // Precise mode never goes beyond hours: 1500 gives "25 h" and 95 gives "1 h 35 min".
    if (precise) {
        if (this < 60)
            return "$this min"
        val minutes = this % 60
        return if (minutes == 0) {
            "${this / 60} h"
        } else
            "${this / 60} h $minutes min"
    }

    // Coarse mode truncates to whole days from 1440 (3000 gives "2 d") and to whole weeks from
    // 10080 (20000 gives "1 w").
    return when {
        this < 60 -> "$this min"
        this < 1440 && this % 60 == 0 ->
            "${this / 60} h"

        this < 1440 ->
            "${this / 60} h ${this % 60} min"

        this < 10080 ->
            "${this / 1440} d"

        else -> "${this / 10080} w"
    }
}

/**
 * Copies every ref's id, in order, into a new array of the same size; an empty list gives an empty
 * array.
 */
fun <T : ARecord> List<Ref<T>>.toTypedArrayOfIds(): Array<String> =
    Array(size) { i -> this[i].id }

fun <T : ARecord> Array<Ref<T>>.toTypedArrayOfIds(): Array<String> =
    Array(size) { i -> this[i].id }

/**
 * Starts from the parent, so a building finds its nearest ancestor building; returns null when
 * there is no parent or the resolved chain holds no Building-typed location.
 */
fun TD_Location.parentBuilding(): TD_Location? {
    return this.parent?.resolve()?.let { location ->
        var l: TD_Location? = location
        while (l != null && l.type != LocationType.Building.name) {
            l = l.parent?.resolve()
        }
        l
    }
}

fun ScoredMeetingLocation.resolve(): ResolvedScoredMeetingLocation {
    return ResolvedScoredMeetingLocation(location.resolve(), match, status)
}

/**
 * Takes the day's start, applies utcOffset(0, true), then adds the minutes, so 90 lands 1 h 30 min
 * later.
 */
fun datePlusTime(date: KDateTime, timeMinutes: Int) = date.startOfDay.utcOffset(0, true).addMinutes(timeMinutes)
