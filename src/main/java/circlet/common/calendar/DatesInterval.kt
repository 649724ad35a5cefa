/*
 * Half-open date range: start inclusive, end exclusive, null end unbounded.
 */
package circlet.common.calendar

import circlet.platform.api.JodaDate

data class DatesInterval(val start: JodaDate, val end: JodaDate?) {
    init {
        // Rejects an end equal to or before start with IllegalArgumentException.
        require(end == null || start < end)
    }

    fun contains(date: JodaDate): Boolean {
        return start <= date && (end == null || date < end)
    }

    fun endsBeforeDate(date: JodaDate): Boolean {
        return end != null && date >= end
    }
}
