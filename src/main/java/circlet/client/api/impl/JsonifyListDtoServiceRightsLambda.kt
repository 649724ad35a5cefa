/*
 * Turns a list of DTO_ServiceRights into JSON array entries, one pushValue call per item, with
 * each item's fields written by jsonify_DTO_ServiceRights.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_ServiceRights
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class JsonifyListDtoServiceRightsLambda(private val items: List<DTO_ServiceRights>, private val registry: ExtendableSerializationRegistry) :
        (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        // The order of the JSON array follows the list's iteration order.
        for (i in items) {
            array.pushValue {
                value {
                    jsonify_DTO_ServiceRights(i, this, registry)
                }
            }
        }
    }
}
