/*
 * Holds one nullable integer for an integer field and renders it as decimal text. Null is shown as
 * empty text and counts as an empty value.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFValue
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class IntCFValue(val value: Int?) : CFValue(integerCFTag) {
    override fun presentation(): Presentation.Single = Presentation.Single(
        value?.toString() ?: ""
    )

    private val empty = value === null

    override fun isEmpty(): Boolean = empty
}
