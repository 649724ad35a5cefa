/*
 * Turns a list of RevisionInReview into JSON array values by running as a Function1 on an array
 * context, passing each element and the stored registry to jsonify_RevisionInReview.
 */
package circlet.code.api.impl

import circlet.client.api.RevisionInReview
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyListOfRevisionInReview: Function1<JsonArrayBuilderContext, Unit> {
    val list: List<RevisionInReview>
    private val registry: ExtendableSerializationRegistry
    constructor(list: List<RevisionInReview>, registry: ExtendableSerializationRegistry) {
        this.list = list
        this.registry = registry
    }

    override fun invoke(p1: JsonArrayBuilderContext) {
                for (v in list) {
                    // Every element adds exactly one value in list order, so a three-item list
                    // yields three entries.
                    p1.pushValue { value { jsonify_RevisionInReview(v, this, registry) } }
                }
    }
}
