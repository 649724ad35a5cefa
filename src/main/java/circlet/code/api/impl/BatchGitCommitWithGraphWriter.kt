/*
 * Writes a batch of commits with graph data into a JSON array, adding one element per commit, each
 * serialized by jsonify_GitCommitWithGraph with the given registry.
 */
package circlet.code.api.impl

import circlet.code.api.GitCommitWithGraph
import circlet.platform.api.Batch
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class BatchGitCommitWithGraphWriter (val batch: Batch<GitCommitWithGraph>,
                                              val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(ab: JsonArrayBuilderContext) {
        // Elements follow the order of batch.data, and an empty batch adds nothing to the array.
        for (it in batch.data) { ab.pushValue { value { jsonify_GitCommitWithGraph(it, this, registry) } } }
    }
}
