/*
 * Checks an integer field value against optional inclusive bounds and reports a failure through
 * the callback. The message is the custom one if given, otherwise one built from the bounds.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFConstraint
import circlet.client.api.fields.CFValue
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class IntCFConstraint(val min: Int?, val max: Int?, val message: String?) : CFConstraint(integerCFTag) {
    override fun validate(value: CFValue, error: (String) -> Unit) {
        if (value is IntCFValue) {
            val number = value.value ?: return
            when {
                // Example with min 1 and max 10: the values 0 and 11 fail, while 1 and 10 pass. A
                // null bound is skipped.
                min != null && number < min || max != null && number > max -> error(message ?: defaultMessage())
            }
        }
    }

    /**
     * Returns an empty string when no bound is set, a case that validate never reaches.
     */
    override fun defaultMessage(): String {
        return when {
            min == null && max != null -> "Enter a value equal to or less than $max"
            min != null && max == null -> "Enter a value equal to or greater than $min"
            min != null && max != null -> "Enter a value between $min and $max"
            else -> ""
        }
    }
}
