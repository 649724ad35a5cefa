/*
 * Writes the till date as a nested value by passing receiver.value a block that serializes it with
 * jsonify_KDate and the payload proxy's service registry.
 */
package circlet.client.api.impl

import circlet.platform.api.KDate
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class MemberLocationsTillValue(
    private val till: KDate,
    private val payload: MemberLocationsPayload,
    private val context: JsonBuilderContext
) : (JsonValueBuilderContext) -> Unit {

    override fun invoke(receiver: JsonValueBuilderContext) {
        val contextModifier0: (JsonBuilderContext) -> Unit = { ctx ->
            till?.let { jsonify_KDate(it, ctx, payload.proxy.__service.registry) }
        }

        receiver.value(contextModifier0)
    }
}
