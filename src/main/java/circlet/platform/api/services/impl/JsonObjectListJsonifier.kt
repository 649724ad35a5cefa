/*
 * Writes each JSON object in the list as one array element, in list order, through
 * jsonify_JsonObject with the given registry; an empty list pushes nothing.
 */
package circlet.platform.api.services.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonObject

class JsonObjectListJsonifier(private val list: List<JsonObject>, private val registry: ExtendableSerializationRegistry) :
    (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {

        for (obj in list) {
            arrayBuilder.pushValue {
                value {
                    obj.jsonify_JsonObject(this, registry)
                }
            }
        }
    }
}
