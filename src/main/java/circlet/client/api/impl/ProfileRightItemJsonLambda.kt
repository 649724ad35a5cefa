/*
 * Writes one right as an array element by opening a value block and passing it to
 * jsonify_DTO_Right, with the registry of the owning ProfileRightJsonLambda.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_Right
import kotlin.jvm.internal.Lambda
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ProfileRightItemJsonLambda(val right: DTO_Right, val outer: ProfileRightJsonLambda, val context: JsonArrayBuilderContext) : Lambda<Unit>(1), Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value { jsonify_DTO_Right(right, this, outer.registry) }
    }
}
