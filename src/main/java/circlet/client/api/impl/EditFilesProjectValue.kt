/*
 * Writes the edit-files payload's project key as a JSON value through jsonify_ProjectKey, using
 * the registry reached via the payload's proxy.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class EditFilesProjectValue(val payload: EditFilesPayload) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value {
            val v = this@EditFilesProjectValue.payload.project;
            // A null project writes nothing.
            if (v != null) jsonify_ProjectKey(v, this, this@EditFilesProjectValue.payload.proxy.__service.registry)
        }
    }
}
