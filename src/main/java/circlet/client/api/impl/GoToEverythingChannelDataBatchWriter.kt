/*
 * Writes each GoToEverythingChannelData of a batch, in list order, as one element of a JSON array.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingChannelData
import circlet.platform.api.Batch
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class GoToEverythingChannelDataBatchWriter(private val batch: Batch<*>, private val registry: ExtendableSerializationRegistry) :
    (JsonArrayBuilderContext) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(array: JsonArrayBuilderContext) {
        // Only the List type is checked by this cast; an element of another type fails when the
        // loop reaches it, and empty data pushes nothing.
        val arrayData = this.batch.data as List<GoToEverythingChannelData>
        for (arrayItem in arrayData) {
            array.pushValue { value { arrayItem.jsonify_GoToEverythingChannelData(this, registry) } }
        }
    }
}
