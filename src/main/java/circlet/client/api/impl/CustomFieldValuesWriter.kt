/*
 * Writes each custom field value as one element of a JSON array, using the payload's proxy
 * registry for serialization.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldValue
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class CustomFieldValuesWriter(
        private val customFieldValues: List<CustomFieldValue>,
        private val payload : UpdateProfilePayload,
        private val jsonObjectNode: JsonBuilderContext
) : (JsonArrayBuilderContext) -> Unit
{
    override fun invoke(receiver: JsonArrayBuilderContext) {
        // Elements follow list order, and an empty list adds no elements.
        customFieldValues.forEach { value ->
            receiver.pushValue {
                // Each element gets a nested value builder that jsonify_CustomFieldValue fills in.
                this.value {
                    jsonify_CustomFieldValue(value, this, payload.proxy.__service.registry)
                }
            }
        }
    }
}
