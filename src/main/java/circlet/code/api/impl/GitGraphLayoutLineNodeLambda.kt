/*
 * Serializes one graph layout node as a single JSON array value by delegating to
 * jsonify_GitGraphLayoutNode with the registry of the parent GitGraphLayoutLineNodesLambda.
 */
package circlet.code.api.impl

import circlet.client.api.GitGraphLayoutNode
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

class GitGraphLayoutLineNodeLambda(private val node: GitGraphLayoutNode, private val outer : GitGraphLayoutLineNodesLambda, private val context : JsonArrayBuilderContext) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(receiver : JsonValueBuilderContext) : Unit {

        receiver.value {
            jsonify_GitGraphLayoutNode(node, this, outer.registry)
        }
    }
}
