/*
 * Writes each element of a batch as a separate value in a JSON array, casting it to
 * PublicHolidayShort and passing the registry to that type's jsonify function.
 */
package circlet.client.api.impl

import circlet.client.api.PublicHolidayShort
import circlet.platform.api.Batch
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

@Suppress("DuplicatedCode")
private class JsonifyBatchPublicHolidayShort(private val batch: Batch<*>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        // Nothing is pushed when batch.data is empty.
        for (data in batch.data) {
            receiver.pushValue {
                this.value {
                    (data as PublicHolidayShort).jsonify_PublicHolidayShort(this, registry)
                }
            }
        }
    }
}
