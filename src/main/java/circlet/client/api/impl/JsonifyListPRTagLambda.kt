/*
 * Serializes a list of PR_Tag into a JSON array builder, one element per tag.
 */
package circlet.client.api.impl

import circlet.client.api.PR_Tag
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyListPRTagLambda(
    private val list: List<PR_Tag>,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        for (pR_Tag in list) {
            arrayBuilder.pushValue({
                // Each pushed element is filled through a value block, and jsonify_PR_Tag writes
                // the tag into that block's receiver.
                value {
                    jsonify_PR_Tag(pR_Tag, this, registry)
                }
            });
        }
    }
}
