/*
 * Builds the custom-fields JSON array. Each list entry, in list order, is pushed as its own
 * element and serialized by jsonify_CustomFieldValue using the payload proxy's registry.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldValue
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class TeamDirectoryProxyCreateProfilePayload1CustomFields(
private val customFieldValues: kotlin.collections.List<CustomFieldValue>,
public val payload: TeamDirectoryProxyCreateProfilePayload,
public val jsonObjectNode: JsonBuilderContext
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(jsonArrayBuilder: JsonArrayBuilderContext): Unit {
        // An empty list pushes no elements.
        customFieldValues.forEach { entry ->
            jsonArrayBuilder.pushValue {
                this.value {
                    jsonify_CustomFieldValue(entry, this, payload.proxy.__service.registry)
                }
            }
        }
    }
}
