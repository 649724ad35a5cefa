/*
 * Writes a batch's merged events into a JSON array callback, pushing one value per event through
 * jsonify_TD_MergedEvent with the held registry.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MergedEvent
import circlet.platform.api.Batch
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class BatchMergedEventsWriter(private val batch: Batch<*>, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arr: JsonArrayBuilderContext) {
        // batch.data must hold only TD_MergedEvent elements; they are pushed in list order, and an
        // empty list pushes nothing.
        for (event in batch.data as List<TD_MergedEvent>) {
            arr.pushValue { value { jsonify_TD_MergedEvent(event, this, registry) } }
        }
    }
}
