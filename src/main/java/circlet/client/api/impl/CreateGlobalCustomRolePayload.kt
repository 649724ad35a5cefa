/*
 * Adds no fields to the JSON object it receives, so the body stays empty.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal object CreateGlobalCustomRolePayload : Function1<JsonBuilderContext, Unit> {
    override fun invoke(json: JsonBuilderContext) {
    }
}
