/*
 * Fills a JSON array with ReviewChangeReadingState entries: construction stores the list and
 * registry, and invoking the instance with an array context serializes each element in turn.
 */
package circlet.code.api.impl

import circlet.client.api.ReviewChangeReadingState
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyListOfReviewChangeReadingState: Function1<JsonArrayBuilderContext, Unit> {
    val list: List<ReviewChangeReadingState>
    private val registry: ExtendableSerializationRegistry
    constructor(list: List<ReviewChangeReadingState>, registry: ExtendableSerializationRegistry) {
        this.list = list
        this.registry = registry
    }

    /**
     * Appends one value per list element, in iteration order, and appends nothing when the list is
     * empty.
     */
    override fun invoke(p1: JsonArrayBuilderContext) {
                for (v in list) {
                    // Inside value, this is that value block's receiver, which the element
                    // serializer writes into.
                    p1.pushValue { value { jsonify_ReviewChangeReadingState(v, this, registry) } }
                }
    }
}
