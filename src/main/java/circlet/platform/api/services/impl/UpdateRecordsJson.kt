/*
 * Writes the records of an ArenaResponse.Update into a JSON array, one serialized object per
 * record, in the order they are listed.
 */
package circlet.platform.api.services.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.api.services.ArenaResponse
import runtime.json.JsonArrayBuilderContext

private class UpdateRecordsJson(private val update: ArenaResponse.Update, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(builder: JsonArrayBuilderContext) {
        for (record in update.records) {
            // Records go through jsonify_JsonObject with the stored registry; an update with no
            // records pushes nothing.
            builder.pushValue { value { record.jsonify_JsonObject(this, registry) } }
        }
    }
}
