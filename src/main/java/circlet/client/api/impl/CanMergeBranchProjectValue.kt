/*
 * Writes the can-merge payload's project key as one JSON value, using the registry reached through
 * the payload's proxy.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class CanMergeBranchProjectValue(val payload: CanMergeBranchPayload) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value {
            val v = this@CanMergeBranchProjectValue.payload.project;
            // When the project is null, nothing is written inside the value block.
            if (v != null) jsonify_ProjectKey(v, this, this@CanMergeBranchProjectValue.payload.proxy.__service.registry)
        }
    }
}
