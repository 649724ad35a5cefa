/*
 * Builds a display title for a date and, for near dates, a relative alias.
 */
package circlet.meetings.vm

import circlet.platform.api.JodaDate
import circlet.platform.api.format
import circlet.platform.api.getWeekday
import circlet.platform.api.isToday
import circlet.platform.api.isTomorrow
import runtime.date.DateFormat

object DateTitlesUtil {
    data class DayTitle(val title: String, val alias: String?)

    fun getDayTitle(day: JodaDate): DayTitle {
        /**
         * The alias is null for any day that is neither today nor tomorrow.
         */
        val alias = when {
            day.isToday() -> "Today"
            day.isTomorrow() -> "Tomorrow"
            else -> null
        }

        /**
         * The title is the formatted month and day, a comma, then the capitalized weekday cut to
         * its first three characters; for example, a weekday title "monday" becomes "Mon".
         */
        val title = StringBuilder().apply {
            append(day.format(DateFormat.MONTH_AND_DAY))
            append(", ")
            // three-letter weekday abbreviation
            append(day.getWeekday().title.capitalize().subSequence(0, 3))
        }.toString()
        return DayTitle(title, alias)
    }
}
