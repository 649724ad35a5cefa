/*
 * Writes the till date of CreateMemberLocationPayload inside a value block by calling
 * jsonify_KDate with the registry reached through payload.proxy.__service. If till is null, the
 * block stays empty.
 */
package circlet.client.api.impl

import circlet.platform.api.KDate
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class CreateMemberLocationTillLambda(val till: KDate?, val payload: CreateMemberLocationPayload, val jsonObjectNode: JsonBuilderContext) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value {
            if (till != null) {
                jsonify_KDate(till, this, payload.proxy.__service.registry)
            }
        }
    }
}
