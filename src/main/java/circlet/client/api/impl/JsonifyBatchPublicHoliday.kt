/*
 * Turns a batch into JSON array entries, one per element in iteration order, with each element
 * cast to PublicHoliday and written by its jsonify function using the registry.
 */
package circlet.client.api.impl

import circlet.client.api.PublicHoliday
import circlet.platform.api.Batch
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

@Suppress("DuplicatedCode")
private class JsonifyBatchPublicHoliday(private val batch: Batch<*>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    /**
     * Each element gets its own pushValue call, so the array length equals the size of the batch
     * data.
     */
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (data in batch.data) {
            receiver.pushValue {
                this.value {
                    (data as PublicHoliday).jsonify_PublicHoliday(this, registry)
                }
            }
        }
    }
}
