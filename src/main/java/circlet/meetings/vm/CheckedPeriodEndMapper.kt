/*
 * Moves any chosen date-time to the final moment of that same day, serving as the closing bound of
 * a checked period.
 */
package circlet.meetings.vm

import circlet.platform.api.JodaDateTime
import circlet.platform.api.withTime

internal object CheckedPeriodEndMapper : (JodaDateTime) -> JodaDateTime {
    override fun invoke(chosen: JodaDateTime): JodaDateTime {
        // last millisecond of the day
        return chosen.withTime(23, 59, 59, 999)
    }
}
