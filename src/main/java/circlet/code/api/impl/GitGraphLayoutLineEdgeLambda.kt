/*
 * Serializes one graph layout edge as a single JSON array value by delegating to
 * jsonify_GitGraphLayoutEdge with the registry of the parent GitGraphLayoutLineEdgesLambda.
 */
package circlet.code.api.impl

import circlet.client.api.GitGraphLayoutEdge
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

class GitGraphLayoutLineEdgeLambda(private val edge: GitGraphLayoutEdge, private val outer : GitGraphLayoutLineEdgesLambda, private val context : JsonArrayBuilderContext) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(receiver : JsonValueBuilderContext) : Unit {

        receiver.value {
            jsonify_GitGraphLayoutEdge(edge, this, outer.registry)
        }
    }
}
