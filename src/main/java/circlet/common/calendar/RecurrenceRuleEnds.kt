/*
 * Models when a recurrence stops: never, after a total count, or on a date.
 */
package circlet.common.calendar

import circlet.platform.api.JodaDate
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
sealed class RecurrenceRuleEnds {
    class Never : RecurrenceRuleEnds() {
        /**
         * Never has no state, so all its instances compare equal and share the class-based hash
         * code.
         */
        override fun equals(other: Any?): Boolean = this === other || (other != null && this::class == other::class)
        override fun hashCode(): Int {
            return this::class.hashCode()
        }
    }

    data class TotalCount(val count: Int) : RecurrenceRuleEnds()
    data class OnDate(val date: JodaDate) : RecurrenceRuleEnds()
}
