/*
 * Serializes a batch of GoToEverythingPackageRepositoryData into the receiving JSON array. Each
 * item becomes one pushed value, written by jsonify_GoToEverythingPackageRepositoryData with the
 * registry held by the instance, and list order is kept.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingPackageRepositoryData
import circlet.platform.api.Batch
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyBatchGoToEverythingPackageRepositoryData(private val batch: Batch<*>, private val registry: ExtendableSerializationRegistry) :
    Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        // Precondition: every element is GoToEverythingPackageRepositoryData, since the cast is
        // unchecked. Zero items leave the array unchanged.
        for (data in batch.data as List<GoToEverythingPackageRepositoryData>) {
            receiver.pushValue { value { jsonify_GoToEverythingPackageRepositoryData(data, this, registry) } }
        }
    }
}
