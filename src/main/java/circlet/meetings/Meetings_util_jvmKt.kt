/*
 * Moves a date forward to a chosen weekday, for Joda DateTime and, through conversion, for
 * KDateTime.
 */
@file:JvmName("Meetings_util_jvmKt")

package circlet.meetings

import circlet.platform.api.KDateTime
import circlet.platform.api.Weekday
import circlet.platform.api.dateTime
import circlet.platform.api.toKDateTime

import org.joda.time.DateTime

fun adjustDateTimeToWeekday(dateTime: DateTime, weekday: Weekday): DateTime {
    val date = dateTime

    val dateWeekday = date.dayOfWeek().get() - 1  // 1..7 -> 0..6
    val updatedWeekday = (weekday.ordinal - 1) % 7

    // Joda numbers Monday 1 to Sunday 7, so dateWeekday runs 0..6 from Monday; an earlier target
    // wraps into the next week, e.g. Friday (4) to target 2 adds 7-4+2=5 days.
    return when {
        dateWeekday < updatedWeekday -> date.plusDays(updatedWeekday - dateWeekday)
        dateWeekday > updatedWeekday -> {
            val daysToAdd = 7 - dateWeekday + updatedWeekday
            date.plusDays(daysToAdd)
        }
        else -> date
    }
}

fun adjustDateToNextWeekday(date: DateTime, weekdays: List<Weekday>): DateTime {
    // Sunday becomes 0 here; the entry with the smallest forward distance wins, the first one on
    // ties.
    val weekday = (date.dayOfWeek().get() % 7) //1..7 -> 1..6, 0
    if (weekdays.isEmpty()) return date
    val nearest = weekdays.minBy { (it.ordinal - weekday + 7) % 7 }
    return adjustDateTimeToWeekday(date, nearest!!)
}

fun adjustDateToNextWeekday(since: KDateTime, weekdays: List<Weekday>): KDateTime {
    return adjustDateToNextWeekday(since.dateTime(), weekdays).toKDateTime()
}
