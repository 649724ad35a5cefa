/*
 * Puts only the reviewId string into the JSON builder, so this payload needs no proxy or registry.
 */
package circlet.code.api.impl

import runtime.json.JsonBuilderContext

class ReviewChangeReadingStatesPayload(val reviewId: String) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(_builder: JsonBuilderContext) {
        _builder.put("reviewId", reviewId)
    }
}
