/*
 * Holds the chosen option of a single-choice enum field, or null, and renders the option's value
 * text.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFValue
import circlet.client.api.fields.EnumValueData
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class EnumCFValue(val value: EnumValueData?) : CFValue(enumCFTag) {

    override fun presentation(): Presentation.Single {
        // When nothing is chosen this shows an empty string.
        val presentation = value?.value ?: ""
        return Presentation.Single(presentation)
    }

    /**
     * Only null counts as empty.
     */
    private val empty = value === null

    override fun isEmpty(): Boolean = empty
}
