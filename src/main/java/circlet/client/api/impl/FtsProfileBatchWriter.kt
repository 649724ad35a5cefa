/*
 * Writes each FTS_Profile of a batch, in list order, as one element of a JSON array.
 */
package circlet.client.api.impl

import circlet.client.api.FTS_Profile
import circlet.platform.api.Batch
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class FtsProfileBatchWriter(private val batch: Batch<*>, private val registry: ExtendableSerializationRegistry) :
    (JsonArrayBuilderContext) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(array: JsonArrayBuilderContext) {
        val arrayData = this.batch.data as List<FTS_Profile>
        // Items are pushed in list order, so the JSON array keeps the batch's ordering; an empty
        // list writes no elements.
        for (arrayItem in arrayData) {
            array.pushValue { value { arrayItem.jsonify_FTS_Profile(this, registry) } }
        }
    }
}
