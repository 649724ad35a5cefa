/*
 * Pushes one JSON value per GoToEverythingProfileData in the batch, in list order, onto the
 * receiving array, with each value produced by jsonify_GoToEverythingProfileData and the stored
 * registry.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingProfileData
import circlet.platform.api.Batch
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyBatchGoToEverythingProfileData(private val batch: Batch<*>, private val registry: ExtendableSerializationRegistry) :
    Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        // The unchecked cast requires batch.data to hold only GoToEverythingProfileData. An empty
        // batch pushes nothing.
        for (data in batch.data as List<GoToEverythingProfileData>) {
            receiver.pushValue { value { jsonify_GoToEverythingProfileData(data, this, registry) } }
        }
    }
}
