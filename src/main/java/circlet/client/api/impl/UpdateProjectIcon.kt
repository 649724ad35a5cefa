package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class UpdateProjectIcon(private val payload: UpdateProjectPayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(builder: JsonValueBuilderContext) {
        // The value is always written; the option is serialized only when present
        builder.value {
            // A null icon leaves the value empty; a present option, even holding null, is
            // serialized.
            payload.icon?.let {
                jsonify_KOption_StringNullable(it, this, payload.proxy.__service.registry)
            }
        }
    }
}
