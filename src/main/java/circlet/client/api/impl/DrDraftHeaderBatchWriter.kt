/*
 * Writes each DR_DraftHeader of a batch, in list order, as one element of a JSON array.
 */
package circlet.client.api.impl

import circlet.client.api.DR_DraftHeader
import circlet.platform.api.Batch
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class DrDraftHeaderBatchWriter(private val batch: Batch<*>, private val registry: ExtendableSerializationRegistry) :
    (JsonArrayBuilderContext) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(array: JsonArrayBuilderContext) {
        // Only the List type is checked by this cast; an element of another type fails inside the
        // loop, and empty data pushes nothing.
        val arrayData = this.batch.data as List<DR_DraftHeader>
        for (arrayItem in arrayData) {
            array.pushValue { value { arrayItem.jsonify_DR_DraftHeader(this, registry) } }
        }
    }
}
