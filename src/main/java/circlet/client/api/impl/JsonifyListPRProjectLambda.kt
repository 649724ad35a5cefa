/*
 * Turns a list of PR_Project into JSON array elements, one per item, when invoked with an array
 * builder.
 */
package circlet.client.api.impl

import circlet.client.api.PR_Project
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyListPRProjectLambda(
    private val list: List<PR_Project>,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        for (pR_Project in list) {
            arrayBuilder.pushValue({
                value {
                    // Here this is the value block's receiver, so each project fills its own
                    // element; the registry is passed through unchanged.
                    jsonify_PR_Project(pR_Project, this, registry)
                }
            });
        }
    }
}
