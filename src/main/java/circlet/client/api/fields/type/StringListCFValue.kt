/*
 * Wraps a list of strings as a multi-valued custom field value, presenting the list as is and
 * comparing by list equality, so order and duplicates count.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFValue
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public class StringListCFValue(public val values: List<String>) : CFValue(stringCFTag) {
    /**
     * Only a list with no elements is empty; a list holding one empty string is not.
     */
    private val empty: Boolean = values.isEmpty()
    override fun presentation(): Presentation.Multiple = Presentation.Multiple(values)
    override fun isEmpty(): Boolean = empty
    override fun toString(): String {
        return "StringListCFValue(values=$values)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringListCFValue) return false

        if (values != other.values) return false

        return true
    }

    override fun hashCode(): Int {
        return values.hashCode()
    }
}
