/*
 * Writes each arena response in the list as one JSON array element, in list order, through the
 * response's jsonify function and the given registry; an instance serves as an array-builder
 * callback.
 */
package circlet.platform.api.services.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.api.services.ArenaResponse
import runtime.json.JsonArrayBuilderContext

class ArenaResponseListJsonifier(private val list: List<ArenaResponse>, private val registry: ExtendableSerializationRegistry) :
    (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {

        // An empty list pushes no elements.
        for (response in list) {
            arrayBuilder.pushValue {
                value {
                    response.jsonify_ArenaResponse(this, registry)
                }
            }
        }
    }
}
