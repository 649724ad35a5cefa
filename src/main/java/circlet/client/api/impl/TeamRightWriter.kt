/*
 * Writes a DTO_TeamRight's rights as JSON array elements, one per right, with the same
 * jsonify_DTO_Right call that RoleRightsWriter uses.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_TeamRight
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class TeamRightWriter(
    private val teamRight: DTO_TeamRight,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(ctx: JsonArrayBuilderContext) {
        // An empty list pushes no elements.
        for (v in teamRight.rights) {
            ctx.pushValue { this.value { jsonify_DTO_Right(v, this, registry) } }
        }
    }
}
