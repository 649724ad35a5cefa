/*
 * Produces the JSON value for an UpdateLocationPayload's parentId, reading it from the parent
 * payload each time invoke runs.
 */
package circlet.client.api.impl

import circlet.platform.api.KOption

import runtime.json.JsonValueBuilderContext

// parentId: KOption<String?>
internal class TeamDirectoryProxyUpdateLocationOptionPayload(
    private val parent: UpdateLocationPayload
) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value {
            val value: KOption<String?>? = parent.parentId
            // A null option leaves the value block empty. Otherwise it is serialized with the
            // registry of the parent's proxy service.
            if (value != null) {
                jsonify_KOption_StringNullable(value, this, parent.proxy.__service.registry)
            }
        }
    }
}
