/*
 * Writes the project key of a StopTrackBranchPayload as a JSON value, using the registry reached
 * through that payload's proxy.
 */
package circlet.code.api.impl

import runtime.json.JsonValueBuilderContext

internal class StopTrackBranchProjectKeyWriter(
    private val payload: StopTrackBranchPayload,
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value {
            val key = payload.projectKey
            // A null key writes nothing.
            if (key != null) {
                jsonify_ProjectKey(key, this, payload.proxy._service.registry)
            }
        }
    }
}
