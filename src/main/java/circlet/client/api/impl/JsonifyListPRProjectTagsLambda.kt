/*
 * Emits a list of PR_ProjectTags as a JSON array, one element per item.
 */
package circlet.client.api.impl

import circlet.client.api.PR_ProjectTags
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

/**
 * Holding the list and the registry lets this object act as a Function1 on
 * JsonArrayBuilderContext, writing the stored items when called.
 */
internal class JsonifyListPRProjectTagsLambda(
    private val list: List<PR_ProjectTags>,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        for (pR_ProjectTags in list) {
            arrayBuilder.pushValue({
                value {
                    jsonify_PR_ProjectTags(pR_ProjectTags, this, registry)
                }
            });
        }
    }
}
