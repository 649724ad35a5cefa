/*
 * Writes each element of a batch as its own JSON array entry: each element is cast to
 * GoToEverythingTeamData, and the type's jsonify function fills the entry using the shared
 * registry.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingTeamData
import circlet.platform.api.Batch
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

@Suppress("DuplicatedCode")
private class JsonifyBatchGoToEverythingTeamData(private val batch: Batch<*>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        // An empty batch pushes nothing, so the array stays empty.
        for (data in batch.data) {
            receiver.pushValue {
                this.value {
                    (data as GoToEverythingTeamData).jsonify_GoToEverythingTeamData(this, registry)
                }
            }
        }
    }
}
