/*
 * Writes only the nodes of one GitGraphLayoutLine as a JSON array, pushing one
 * GitGraphLayoutLineNodeLambda per node; the line's edges go through GitGraphLayoutLineEdgesLambda
 * instead.
 */
package circlet.code.api.impl

import circlet.client.api.GitGraphLayoutLine
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// array composer
class GitGraphLayoutLineNodesLambda(val line: GitGraphLayoutLine, val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver : JsonArrayBuilderContext): Unit {
        // Nodes are pushed in list order, and an empty node list makes no pushValue call.
        for (node in line.nodes) {
            receiver.pushValue(GitGraphLayoutLineNodeLambda(node, this, receiver))
        }
    }
}
