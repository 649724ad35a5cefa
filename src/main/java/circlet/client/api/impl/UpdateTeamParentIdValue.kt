/*
 * Writes the parentId of an UpdateTeamPayload as one JSON value, serialising the KOption with the
 * registry of the payload's proxy service. When parentId itself is null, the safe call skips
 * serialisation and the value block writes nothing.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class UpdateTeamParentIdValue(
    private val payload: UpdateTeamPayload
) : ((JsonValueBuilderContext) -> Unit) {
    override fun invoke(builder: JsonValueBuilderContext) = with(builder) {
        value {
            payload.parentId?.jsonify_KOption_StringNullable(this@value, this@UpdateTeamParentIdValue.payload.proxy.__service.registry)
        }
    }
}
