/*
 * Writes a list of CustomFieldValue items into a JSON array builder, implemented as a
 * (JsonArrayBuilderContext) -> Unit function object.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class JsonifyListCustomFieldValueLambda(private val items: List<CustomFieldValue>, private val registry: ExtendableSerializationRegistry) :
        (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        // Items are pushed in list order, and an empty list pushes nothing.
        for (i in items) {
            array.pushValue {
                value {
                    jsonify_CustomFieldValue(i, this, registry)
                }
            }
        }
    }
}
