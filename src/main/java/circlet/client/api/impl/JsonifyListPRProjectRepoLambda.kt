/*
 * Writes each PR_ProjectRepo of a list as one element of a JSON array, keeping list order.
 */
package circlet.client.api.impl

import circlet.client.api.PR_ProjectRepo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyListPRProjectRepoLambda(
    private val list: List<PR_ProjectRepo>,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    /**
     * Nothing is cleared first, so each call pushes every item again into the builder it is given.
     */
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        for (pR_ProjectRepo in list) {
            arrayBuilder.pushValue({
                value {
                    jsonify_PR_ProjectRepo(pR_ProjectRepo, this, registry)
                }
            });
        }
    }
}
