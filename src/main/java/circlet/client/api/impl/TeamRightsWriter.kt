/*
 * Writes the team-right entries of a DTO_TeamRights into a JSON array, one element per entry in
 * list order.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_TeamRights
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class TeamRightsWriter(
    private val teamRights: DTO_TeamRights,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(ctx: JsonArrayBuilderContext) {
        for (v in teamRights.rights) {
            // jsonify_DTO_TeamRight serializes each entry into its own element, using the registry
            // passed at construction.
            ctx.pushValue { this.value { jsonify_DTO_TeamRight(v, this, registry) } }
        }
    }
}
