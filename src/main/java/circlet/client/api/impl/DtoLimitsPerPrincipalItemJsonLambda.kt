/*
 * Writes one principal limit as an array element by opening a value block and passing it to
 * jsonify_DTO_PrincipalLimit, with the registry held by the owning
 * DtoLimitsPerPrincipalJsonLambda.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_PrincipalLimit
import kotlin.jvm.internal.Lambda
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class DtoLimitsPerPrincipalItemJsonLambda(val limit: DTO_PrincipalLimit, val outer: DtoLimitsPerPrincipalJsonLambda, val context: JsonArrayBuilderContext) : Lambda<Unit>(1), Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value { jsonify_DTO_PrincipalLimit(limit, this, outer.registry) }
    }
}
