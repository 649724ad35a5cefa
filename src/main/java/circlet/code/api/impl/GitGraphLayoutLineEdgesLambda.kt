/*
 * Writes the edges of one GitGraphLayoutLine as a JSON array by pushing one
 * GitGraphLayoutLineEdgeLambda per edge, all sharing this composer's registry.
 */
package circlet.code.api.impl

import circlet.client.api.GitGraphLayoutLine
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// array composer
class GitGraphLayoutLineEdgesLambda(val line: GitGraphLayoutLine, val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver : JsonArrayBuilderContext): Unit {
        // Edges are pushed in list order, and an empty edge list makes no pushValue call.
        for (edge in line.edges) {
            receiver.pushValue(GitGraphLayoutLineEdgeLambda(edge, this, receiver))
        }
    }
}
