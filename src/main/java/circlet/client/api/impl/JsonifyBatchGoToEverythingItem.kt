/*
 * invoke walks batch.data and pushes one JSON array value per GoToEverythingItem, in the same
 * order, with each value filled by jsonify_GoToEverythingItem using the given registry.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingItem
import circlet.platform.api.Batch
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyBatchGoToEverythingItem(private val batch: Batch<*>, private val registry: ExtendableSerializationRegistry) :
    Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        // The list cast is unchecked, so callers must pass a batch of GoToEverythingItem only.
        for (data in batch.data as List<GoToEverythingItem>) {
            receiver.pushValue { value { jsonify_GoToEverythingItem(data, this, registry) } }
        }
    }
}
