package circlet.client.api.impl

import circlet.client.api.PR_ProjectFull
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Writes each repository of the project as an element of a JSON array.
internal class ProjectFullReposLambda(
    private val full: PR_ProjectFull,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {

    /**
     * Array order follows the project's repos list; an empty list gives an empty array.
     */
    public override fun invoke(receiver: JsonArrayBuilderContext) {
        full.repos.forEach { info ->
            receiver.pushValue { value { info.jsonify_PR_RepositoryInfo(this, registry) } }
        }
    }

}
