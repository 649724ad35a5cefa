/*
 * Acts as a value-builder callback that fills one JSON value with a single project key.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

// Writes a single project key as a JSON object value.
internal class PairProjectKeyLambda(
    private val key: ProjectKey,
    private val outer: ProjectKeyListJsonifier,
    private val context: JsonArrayBuilderContext
) : Function1<JsonValueBuilderContext, Unit> {

    public override fun invoke(receiver: JsonValueBuilderContext) {
        // The registry is read from outer each time this runs, and jsonify_ProjectKey writes the
        // key's content inside the value block.
        receiver.value { key.jsonify_ProjectKey(this, outer.registry) }
    }

}
