/*
 * Writes one principal limit entry as an array element by opening a value block and passing it to
 * jsonify_DTO_PrincipalLimitEntry, with the owning PrincipalLimitTopJsonLambda's registry.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_PrincipalLimitEntry
import kotlin.jvm.internal.Lambda
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class PrincipalLimitTopItemJsonLambda(val entry: DTO_PrincipalLimitEntry, val outer: PrincipalLimitTopJsonLambda, val context: JsonArrayBuilderContext) : Lambda<Unit>(1), Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value { jsonify_DTO_PrincipalLimitEntry(entry, this, outer.registry) }
    }
}
