/*
 * Writes the project entries of a DTO_ServiceFullRights into a JSON array, one element per project
 * in list order.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_ServiceFullRights
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class ServiceFullRightsWriter(
    private val rights: DTO_ServiceFullRights,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(ctx: JsonArrayBuilderContext) {
        for (v in rights.projects) {
            // jsonify_DTO_ServiceProjectRights fills each element, using the element builder and
            // the registry this writer was built with.
            ctx.pushValue { this.value { jsonify_DTO_ServiceProjectRights(v, this, registry) } }
        }
    }
}
