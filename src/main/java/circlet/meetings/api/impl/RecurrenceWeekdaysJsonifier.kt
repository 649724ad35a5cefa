/*
 * Writes the weekdays of a weekly recurrence frequency into a JSON array, one value per weekday,
 * each serialized with the supplied registry.
 */
package circlet.meetings.api.impl

import circlet.common.calendar.RecurrenceRuleFreq
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class RecurrenceWeekdaysJsonifier(private val freq: RecurrenceRuleFreq, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    /**
     * The frequency must be RecurrenceRuleFreq.Weekly; any other subtype throws ClassCastException
     * when invoked, not at construction.
     */
    override fun invoke(p1: JsonArrayBuilderContext) {
        (freq as RecurrenceRuleFreq.Weekly).weekdays.forEach {
            p1.pushValue { it.jsonify_Weekday(this, registry) }
        }
    }
}
