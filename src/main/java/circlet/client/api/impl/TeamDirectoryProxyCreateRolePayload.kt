/*
 * Writes the body for creating a role: the name is always written, and parentId only when one is
 * given; otherwise that key is omitted.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class TeamDirectoryProxyCreateRolePayload(
    private val name: String, private val parentId: String?
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(receiver: JsonBuilderContext) {
        receiver.put("name", name)
        if (parentId != null) {
            receiver.put("parentId", parentId)
        }
    }
}
