/*
 * Holds the chosen options of a multi-choice enum field and renders each option's value text as a
 * separate entry, in list order.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFValue
import circlet.client.api.fields.EnumValueData
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class EnumListCFValue(val values: List<EnumValueData>) : CFValue(enumCFTag) {

    override fun presentation(): Presentation.Multiple {
        return Presentation.Multiple(values.map { it.value })
    }

    /**
     * An empty list is the only empty state, since the list itself is never null.
     */
    private val empty = values.isEmpty()

    override fun isEmpty(): Boolean = empty
}
