/*
 * Writes the owning payload's batchInfo as a nested value through receiver.value, serialized with
 * the proxy service's registry; when batchInfo is null the block writes nothing.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class MemberLocationsBatchInfo(
    private val payload: MemberLocationsPayload
) : (JsonValueBuilderContext) -> Unit {

    override fun invoke(receiver: JsonValueBuilderContext) {
        val contextModifier0: (JsonBuilderContext) -> Unit = { ctx ->
            payload.batchInfo?.let { jsonify_BatchInfo(it, ctx, payload.proxy.__service.registry) }
        }

        receiver.value(contextModifier0)
    }
}
