/*
 * Serializes one DTO_Right as an object element of the project-rights array. The registry is
 * reached through the items lambda back to its payload's proxy, so every element uses the same
 * service registry.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_Right
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class SetProjectRightItemLambda(val right: DTO_Right, val items: SetProjectRightsItemsLambda, val context: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(builderContext: JsonValueBuilderContext) {
        builderContext.value(
            object : (JsonBuilderContext) -> Unit {
                override fun invoke(builderContext: JsonBuilderContext) {
                    // The fields of the right go into the object builder that the value context
                    // opens for this element.
                    jsonify_DTO_Right(right, builderContext, items.payload.proxy.__service.registry)
                }
            }
        )
    }
}
