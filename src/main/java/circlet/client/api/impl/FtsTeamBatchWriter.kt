/*
 * Writes each FTS_Team of a batch, in list order, as one element of a JSON array.
 */
package circlet.client.api.impl

import circlet.client.api.FTS_Team
import circlet.platform.api.Batch
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class FtsTeamBatchWriter(private val batch: Batch<*>, private val registry: ExtendableSerializationRegistry) :
    (JsonArrayBuilderContext) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(array: JsonArrayBuilderContext) {
        val arrayData = this.batch.data as List<FTS_Team>
        for (arrayItem in arrayData) {
            // Each item is serialized inside the value scope, passed as this, using the registry
            // given at construction.
            array.pushValue { value { arrayItem.jsonify_FTS_Team(this, registry) } }
        }
    }
}
