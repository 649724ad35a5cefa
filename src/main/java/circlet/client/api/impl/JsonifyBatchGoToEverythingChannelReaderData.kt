/*
 * Turns a batch into JSON array elements, one per item and in list order, each written by
 * jsonify_GoToEverythingChannelReaderData with the registry supplied at construction.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingChannelReaderData
import circlet.platform.api.Batch
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyBatchGoToEverythingChannelReaderData(private val batch: Batch<*>, private val registry: ExtendableSerializationRegistry) :
    Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        // batch.data must hold only GoToEverythingChannelReaderData, because the list cast is
        // unchecked. An empty list pushes no values.
        for (data in batch.data as List<GoToEverythingChannelReaderData>) {
            receiver.pushValue { value { jsonify_GoToEverythingChannelReaderData(data, this, registry) } }
        }
    }
}
