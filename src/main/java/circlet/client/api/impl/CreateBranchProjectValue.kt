/*
 * Writes the create-branch payload's project key as a JSON value through jsonify_ProjectKey and
 * the registry reached via the payload's proxy.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class CreateBranchProjectValue(val payload: CreateBranchPayload) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value {
            val v = this@CreateBranchProjectValue.payload.project;
            // A null project writes nothing here.
            if (v != null) jsonify_ProjectKey(v, this, this@CreateBranchProjectValue.payload.proxy.__service.registry)
        }
    }
}
