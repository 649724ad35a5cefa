/*
 * Wraps one optional string as a custom field value under the string tag, displays it directly,
 * and compares instances by the string alone.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFValue
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public class StringCFValue(public val value: String?) : CFValue(stringCFTag) {
    /**
     * Null and empty strings both count as empty, yet they stay unequal under equals.
     */
    private val empty: Boolean = value == null || value.isEmpty()
    override fun presentation(): Presentation.Single = Presentation.Single(value ?: "")
    override fun isEmpty(): Boolean = empty
    override fun toString(): String {
        return "StringCFValue(value=$value)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringCFValue) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }
}
