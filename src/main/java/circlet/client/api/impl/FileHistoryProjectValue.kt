/*
 * Writes the file-history payload's project key as a JSON value via jsonify_ProjectKey and the
 * proxy's registry.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class FileHistoryProjectValue(val payload: FileHistoryPayload) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value {
            val v = this@FileHistoryProjectValue.payload.project;
            // A null project writes nothing.
            if (v != null) jsonify_ProjectKey(v, this, this@FileHistoryProjectValue.payload.proxy.__service.registry)
        }
    }
}
