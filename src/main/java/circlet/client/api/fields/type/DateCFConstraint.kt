/*
 * Checks a date field value against optional bounds and reports a failure through the error
 * callback. The message is the custom one if given, otherwise a text built from whichever bounds
 * are set.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFConstraint
import circlet.client.api.fields.CFValue
import circlet.platform.api.KDate
import circlet.platform.api.format
import circlet.platform.api.isAfter
import circlet.platform.api.isBefore
import circlet.platform.api.serialization.ApiSerializable
import runtime.date.DateFormat

@ApiSerializable
class DateCFConstraint(val min: KDate?, val max: KDate?, val message: String?) : CFConstraint(dateCFTag) {
    /**
     * Values of any other type and null dates pass silently, and error is called at most once per
     * check.
     */
    override fun validate(value: CFValue, error: (String) -> Unit) {
        if (value is DateCFValue) {
            val date = value.value ?: return
            when {
                // A null bound is skipped. Because && binds tighter than ||, either the min check
                // or the max check alone can fail the value.
                min != null && date.isBefore(min) || max != null && date.isAfter(max) -> error(message ?: defaultMessage())
            }
        }
    }

    /**
     * With neither bound set this returns an empty string, but validate never reaches that case
     * because no bound can fail.
     */
    override fun defaultMessage(): String {
        return when {
            min == null && max != null -> "Select a date on or before ${max.format(DateFormat.DAY_MONTH_AND_YEAR)}"
            min != null && max == null -> "Select a date on or after ${min.format(DateFormat.DAY_MONTH_AND_YEAR)}"
            min != null && max != null -> "Select a date between ${min.format(DateFormat.DAY_MONTH_AND_YEAR)} and ${max.format(DateFormat.DAY_MONTH_AND_YEAR)}"
            else -> ""
        }
    }
}
