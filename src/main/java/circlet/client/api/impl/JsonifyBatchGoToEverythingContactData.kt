/*
 * Writes each GoToEverythingContactData of a batch into the receiving JSON array, in list order,
 * building every element with jsonify_GoToEverythingContactData and the stored registry.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingContactData
import circlet.platform.api.Batch
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyBatchGoToEverythingContactData(private val batch: Batch<*>, private val registry: ExtendableSerializationRegistry) :
    Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        // The cast is unchecked, so batch.data must already contain only this type. An empty batch
        // adds nothing.
        for (data in batch.data as List<GoToEverythingContactData>) {
            receiver.pushValue { value { jsonify_GoToEverythingContactData(data, this, registry) } }
        }
    }
}
