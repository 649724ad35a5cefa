package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldValue
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

public class TeamDirectoryProxyCreateProfilePayload1CustomFields(
private val customFieldValues: kotlin.collections.List<CustomFieldValue>,
public val payload: TeamDirectoryProxyCreateProfilePayload1,
public val jsonObjectNode: JsonBuilderContext
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(jsonArrayBuilder: JsonArrayBuilderContext): Unit {
        // Each field value becomes a separate array element in list order, an empty list pushes
        // nothing, and the registry comes from the payload's proxy.
        customFieldValues.forEach { entry ->
            jsonArrayBuilder.pushValue { jsonValueBuilder ->
                jsonValueBuilder.value {
                    jsonify_CustomFieldValue(entry, it, payload.proxy.__service.registry)
                }
            }
        }
    }
}
