/*
 * Works as an array-building callback that turns a list of PropagatedCodeDiscussion into JSON
 * array entries, keeping the list and serialization registry from construction until invoke runs.
 */
package circlet.code.api.impl

import circlet.client.api.PropagatedCodeDiscussion
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyListOfPropagatedCodeDiscussion: Function1<JsonArrayBuilderContext, Unit> {
    val list: List<PropagatedCodeDiscussion>
    private val registry: ExtendableSerializationRegistry
    constructor(list: List<PropagatedCodeDiscussion>, registry: ExtendableSerializationRegistry) {
        this.list = list
        this.registry = registry
    }

    /**
     * Walks the list in order and pushes one value per discussion, so an empty list pushes none.
     */
    override fun invoke(p1: JsonArrayBuilderContext) {
                for (v in list) {
                    // The registry is handed through unchanged, so the element serializer sees the
                    // same registry as the caller.
                    p1.pushValue { value { jsonify_PropagatedCodeDiscussion(v, this, registry) } }
                }
    }
}
