/*
 * Wraps a nullable boolean field value and renders it as a single string, with null shown as empty
 * text.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFValue
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class BooleanCFValue(val value: Boolean?) : CFValue(booleanCFTag) {
    override fun presentation(): Presentation.Single = Presentation.Single(value?.toString() ?: "")

    /**
     * Computed once at construction, and only null counts as empty, so false is still a set value.
     */
    private val empty = value === null

    override fun isEmpty(): Boolean = empty
}
