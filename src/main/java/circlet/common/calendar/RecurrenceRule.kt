/*
 * Combines how often an event repeats with when repetition stops.
 */
package circlet.common.calendar

public data class RecurrenceRule(
    public val freq: RecurrenceRuleFreq,
    public val ends: RecurrenceRuleEnds
)
