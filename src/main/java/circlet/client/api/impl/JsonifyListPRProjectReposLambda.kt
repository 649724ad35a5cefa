/*
 * Builds JSON array elements from a list of PR_ProjectRepos and hands each element's contents to
 * jsonify_PR_ProjectRepos with the shared registry.
 */
package circlet.client.api.impl

import circlet.client.api.PR_ProjectRepos
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyListPRProjectReposLambda(
    private val list: List<PR_ProjectRepos>,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        // The list is read only when the function is invoked, so the output follows its contents
        // at that moment.
        for (pR_ProjectRepos in list) {
            arrayBuilder.pushValue({
                value {
                    jsonify_PR_ProjectRepos(pR_ProjectRepos, this, registry)
                }
            });
        }
    }
}
