/*
 * Checks a string custom field value against an optional regex and optional length bounds,
 * reporting a single message through the error callback when a check fails.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFConstraint
import circlet.client.api.fields.CFValue
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public class StringCFConstraint(public val min: Int?, public val max: Int?, public val pattern: String?, public val message: String?) : CFConstraint(stringCFTag) {
    override fun validate(value: CFValue, error: (String) -> Unit) {
        // Values of other types and null strings pass without any error.
        if (value !is StringCFValue) {
            return
        }
        val str = value.value ?: return
        // The pattern must match the whole string; a mismatch reports once and skips the length
        // check.
        if (pattern != null && !pattern.toRegex().matches(str)) {
            error(message ?: defaultMessage())
            return
        }
        // Both bounds are inclusive, so with min 2 and max 5 a length of 5 passes and a length of
        // 6 reports an error.
        if (min == null || str.length >= min) {
            if (max == null || str.length <= max) {
                return
            }
        }
        error(message ?: defaultMessage())
    }

    override fun defaultMessage() = when {
        min == null && max != null -> "Enter a value that contains fewer than $max characters and ${if (pattern != null) "matches the pattern $pattern" else ""}"
        min != null && max == null -> "Enter a value that contains greater than $min characters and ${if (pattern != null) "matches the pattern $pattern" else ""}"
        min != null && max != null -> "Enter a value that contains between $min and $max characters and ${if (pattern != null) "matches the pattern $pattern" else ""}"
        else -> "Enter a value that ${if (pattern != null) "matches the pattern $pattern" else ""}"
    }
}
