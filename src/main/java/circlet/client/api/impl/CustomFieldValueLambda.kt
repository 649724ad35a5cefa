/*
 * Writes a single custom field value into one JSON value slot, serializing it with
 * jsonify_CustomFieldValue and the registry read from the outer record lambda instead of one held
 * in this class.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldValue
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class CustomFieldValueLambda(
    private val fieldValue: CustomFieldValue,
    private val outer: CustomFieldsRecordJsonLambda,
    private val arrayContext: JsonArrayBuilderContext
) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value {
            jsonify_CustomFieldValue(fieldValue, this, outer.registry)
        }
    }
}
