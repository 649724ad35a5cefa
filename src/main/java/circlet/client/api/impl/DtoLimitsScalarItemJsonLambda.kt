/*
 * Writes one scalar limit as an array element by opening a value block and passing it to
 * jsonify_DTO_Limit, with the owning DtoLimitsScalarJsonLambda's registry.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_Limit
import kotlin.jvm.internal.Lambda
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class DtoLimitsScalarItemJsonLambda(val limit: DTO_Limit, val outer: DtoLimitsScalarJsonLambda, val context: JsonArrayBuilderContext) : Lambda<Unit>(1), Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value { jsonify_DTO_Limit(limit, this, outer.registry) }
    }
}
