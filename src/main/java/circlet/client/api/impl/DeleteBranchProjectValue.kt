/*
 * Writes the delete-branch payload's project key as a JSON value through jsonify_ProjectKey, using
 * the registry reached via the payload's proxy.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class DeleteBranchProjectValue(val payload: DeleteBranchPayload) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value {
            val v = this@DeleteBranchProjectValue.payload.project;
            // A null project writes nothing.
            if (v != null) jsonify_ProjectKey(v, this, this@DeleteBranchProjectValue.payload.proxy.__service.registry)
        }
    }
}
