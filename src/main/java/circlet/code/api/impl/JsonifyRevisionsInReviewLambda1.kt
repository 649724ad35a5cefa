/*
 * Builds a JSON array from the commits of a RevisionsInReview, each GitCommitWithGraph written by
 * jsonify_GitCommitWithGraph. The array-level invoke walks commits in order, and the two private
 * overloads nest pushValue and value around each commit, sharing the same registry for all of
 * them.
 */
package circlet.code.api.impl

import circlet.client.api.RevisionsInReview
import circlet.code.api.GitCommitWithGraph
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyRevisionsInReviewLambda1(private val review: RevisionsInReview, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override operator fun invoke(`$this$jsonArray`: JsonArrayBuilderContext) {
        for (graph in review.commits) {
            `$this$jsonArray`.pushValue{this@JsonifyRevisionsInReviewLambda1.invoke(this, graph)}
        }
    }

    private operator fun invoke(`$this$pushValue`: JsonValueBuilderContext, graph: GitCommitWithGraph) {
        `$this$pushValue`.value{this@JsonifyRevisionsInReviewLambda1.invoke(this, graph)}
    }

    /**
     * Writes into the context that value supplies, not into the array context directly.
     */
    private operator fun invoke(`$this$value`: JsonBuilderContext, graph: GitCommitWithGraph) {
        jsonify_GitCommitWithGraph(graph, `$this$value`, registry)
    }
}
