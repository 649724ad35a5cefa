/*
 * Turns a chosen calendar date into the date-time at the start of that day, the opening bound of a
 * checked period.
 */
package circlet.meetings.vm

import circlet.platform.api.JodaDate
import circlet.platform.api.JodaDateTime
import circlet.platform.api.toDateTimeAtStartOfDay

internal object CheckedPeriodStartMapper : (JodaDate) -> JodaDateTime {
    override fun invoke(chosen: JodaDate): JodaDateTime {
        return chosen.toDateTimeAtStartOfDay()
    }

}
