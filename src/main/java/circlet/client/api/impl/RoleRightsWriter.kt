/*
 * Writes a DTO_Role's rights into a JSON array when invoked, one element per right, each
 * serialized by jsonify_DTO_Right with the shared registry.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_Role
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class RoleRightsWriter(
    private val role: DTO_Role,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(ctx: JsonArrayBuilderContext) {
        // An empty rights list pushes no elements.
        for (v in role.rights) {
            ctx.pushValue { this.value { jsonify_DTO_Right(v, this, registry) } }
        }
    }
}
