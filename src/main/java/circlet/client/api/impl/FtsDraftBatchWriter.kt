/*
 * Writes each FTS_Draft of a batch, in list order, as one element of a JSON array.
 */
package circlet.client.api.impl

import circlet.client.api.FTS_Draft
import circlet.platform.api.Batch
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class FtsDraftBatchWriter(private val batch: Batch<*>, private val registry: ExtendableSerializationRegistry) :
    (JsonArrayBuilderContext) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(array: JsonArrayBuilderContext) {
        // Because of type erasure this cast verifies only the List, so a non-FTS_Draft element
        // throws when the loop reaches it.
        val arrayData = this.batch.data as List<FTS_Draft>
        for (arrayItem in arrayData) {
            array.pushValue { value { arrayItem.jsonify_FTS_Draft(this, registry) } }
        }
    }
}
