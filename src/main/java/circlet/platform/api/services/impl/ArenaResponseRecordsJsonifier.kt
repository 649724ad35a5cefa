/*
 * Writes the records of one Update response as JSON array elements in their stored order, each
 * serialized as a JSON object with the given registry.
 */
package circlet.platform.api.services.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.api.services.ArenaResponse
import runtime.json.JsonArrayBuilderContext

class ArenaResponseRecordsJsonifier(private val response: ArenaResponse, private val registry: ExtendableSerializationRegistry) :
    (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {

        // Only an Update response carries records; any other response type fails the cast.
        val updateCast = response as ArenaResponse.Update
        for (record in updateCast.records) {
            arrayBuilder.pushValue {
                value {
                    record.jsonify_JsonObject(this, registry)
                }
            }
        }
    }
}
