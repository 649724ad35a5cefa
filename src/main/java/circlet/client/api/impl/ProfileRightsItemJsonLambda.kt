/*
 * Writes one profile right as an array element by opening a value block and passing it to
 * jsonify_DTO_ProfileRight, with the registry of the owning ProfileRightsJsonLambda.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_ProfileRight
import kotlin.jvm.internal.Lambda
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ProfileRightsItemJsonLambda(val right: DTO_ProfileRight, val outer: ProfileRightsJsonLambda, val context: JsonArrayBuilderContext) : Lambda<Unit>(1), Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value { jsonify_DTO_ProfileRight(right, this, outer.registry) }
    }
}
