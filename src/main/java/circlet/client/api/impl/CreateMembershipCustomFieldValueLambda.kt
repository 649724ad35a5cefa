/*
 * Writes one custom field value as an array element through jsonify_CustomFieldValue. The registry
 * is reached by following the chain from the enclosing values lambda to its payload, then the
 * proxy, then __service.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldValue
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class CreateMembershipCustomFieldValueLambda(val customFieldValue: CustomFieldValue, val values: CreateMembershipCustomFieldValuesLambda, val arrayContext: JsonArrayBuilderContext) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value {
            jsonify_CustomFieldValue(customFieldValue, this, values.payload.proxy.__service.registry)
        }
    }
}
