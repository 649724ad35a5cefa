/*
 * Fills a JSON array with one element lambda per custom field value, in list order, so an empty
 * list gives an empty array. Each element lambda keeps a reference to this object so it can reach
 * the payload's registry.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldValue
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class CreateMembershipCustomFieldValuesLambda(val customFieldValues: List<CustomFieldValue>, val payload: TeamDirectoryProxyCreateMembershipPayload1, val jsonObjectNode: JsonBuilderContext) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (item in customFieldValues) {
            receiver.pushValue(CreateMembershipCustomFieldValueLambda(item, this, receiver))
        }
    }
}
