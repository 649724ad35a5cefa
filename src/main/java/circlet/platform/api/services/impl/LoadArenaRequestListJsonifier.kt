/*
 * Writes each arena load request in the list as one JSON array element, in list order, through the
 * request's jsonify function and the given registry.
 */
package circlet.platform.api.services.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.api.services.LoadArenaRequest
import runtime.json.JsonArrayBuilderContext

class LoadArenaRequestListJsonifier(
    private val list: List<LoadArenaRequest>,

    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {

        // An empty list pushes no elements; duplicate requests are written once for each time they
        // occur.
        for (request in list) {
            arrayBuilder.pushValue {
                value {
                    request.jsonify_LoadArenaRequest(this, registry)
                }
            }
        }
    }
}
