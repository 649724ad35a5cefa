/*
 * Holds the integers of a multi-valued integer field and renders each one as its own string, in
 * list order. Only an empty list counts as empty.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFValue
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class IntListCFValue(val values: List<Int>) : CFValue(integerCFTag) {
    override fun presentation(): Presentation.Multiple {
        return Presentation.Multiple(values.map { it.toString() })
    }

    private val empty = values.isEmpty()

    override fun isEmpty(): Boolean = empty
}
