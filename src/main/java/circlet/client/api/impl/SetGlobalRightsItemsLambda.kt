/*
 * Pushes one array element for each entry in the payload's newRightsDTOs, in array order; an empty
 * array pushes nothing.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

internal class SetGlobalRightsItemsLambda(val payload: SetGlobalRightsPayloadLambda) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builderContext: JsonArrayBuilderContext) {
        payload.newRightsDTOs.forEach { right ->
            builderContext.pushValue(SetGlobalRightItemLambda(right, this, builderContext))
        }
    }
}
