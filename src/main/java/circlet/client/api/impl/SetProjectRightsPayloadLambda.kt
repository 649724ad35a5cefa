/*
 * Builds the JSON body for setting a role's project rights: roleId first, then the newRightsDTOs
 * array filled by SetProjectRightsItemsLambda.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_Right
import runtime.json.JsonBuilderContext

internal class SetProjectRightsPayloadLambda(val proxy: PermissionsProxy, val roleId: String, val newRightsDTOs: Array<DTO_Right>) : (JsonBuilderContext) -> Unit {
    override fun invoke(builderContext: JsonBuilderContext) {
        builderContext.put("roleId", roleId)
        builderContext.putArray("newRightsDTOs", SetProjectRightsItemsLambda(this))
    }
}
