/*
 * Serializes one Git committer profile as a single value within a JSON array, using the
 * serialization registry held by the CodeReviewWithCountAuthorsLambda that created it.
 */
package circlet.code.api.impl

import circlet.client.api.GitCommitterProfile
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

class CodeReviewWithCountAuthorLambda(private val profile: GitCommitterProfile, private val outer : CodeReviewWithCountAuthorsLambda, private val context : JsonArrayBuilderContext) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(receiver : JsonValueBuilderContext) : Unit {

        receiver.value {
            jsonify_GitCommitterProfile(profile, this, outer.registry)
        }
    }
}
