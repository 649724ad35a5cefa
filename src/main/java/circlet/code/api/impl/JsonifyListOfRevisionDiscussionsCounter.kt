/*
 * Serializes a list of RevisionDiscussionsCounter into a JSON array context. The object stores the
 * list and registry when built, and its invoke, used as a Function1 callback, emits each counter
 * via jsonify_RevisionDiscussionsCounter.
 */
package circlet.code.api.impl

import circlet.client.api.RevisionDiscussionsCounter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyListOfRevisionDiscussionsCounter: Function1<JsonArrayBuilderContext, Unit> {
    val list: List<RevisionDiscussionsCounter>
    private val registry: ExtendableSerializationRegistry
    constructor(list: List<RevisionDiscussionsCounter>, registry: ExtendableSerializationRegistry) {
        this.list = list
        this.registry = registry
    }

    override fun invoke(p1: JsonArrayBuilderContext) {
                // Output order follows list order, one pushed value per counter, none for an empty
                // list.
                for (v in list) {
                    p1.pushValue { value { jsonify_RevisionDiscussionsCounter(v, this, registry) } }
                }
    }
}
