package circlet.common.calendar

import circlet.platform.api.Weekday
import circlet.platform.api.serialization.ApiSerializable

/**
 * Sealed: an exhaustive `when` must cover every variant, so adding one breaks each such `when`.
 */
@ApiSerializable
sealed class RecurrenceRuleFreq
{
    data class Daily(val interval: Int) : RecurrenceRuleFreq()

    // No check here rejects empty or repeated `weekdays`, or a non-positive `interval`.
    data class Weekly(val weekdays: List<Weekday>, val interval: Int) : RecurrenceRuleFreq()

    // `weekday` of the month, selected by `shift`
    data class MonthlyOnFirstWeekday(val weekday: Weekday, val shift: Int, val interval: Int) : RecurrenceRuleFreq()

    // last `weekday` of the month, e.g. the "last monday"
    data class MonthlyOnLastWeekday(val weekday: Weekday, val interval: Int) : RecurrenceRuleFreq()

    // `day` of the month, e.g. 1st, 5th, 31st respectively
    data class MonthlyOnDate(val day: Int, val interval: Int) : RecurrenceRuleFreq()

    // monthly on the date of the start
    data class MonthlyOnStartDate(val interval: Int) : RecurrenceRuleFreq()

    data class Yearly(val interval: Int) : RecurrenceRuleFreq()
}
