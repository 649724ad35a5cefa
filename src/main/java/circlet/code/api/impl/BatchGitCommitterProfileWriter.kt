/*
 * Writes a batch of Git committer profiles into a JSON array, adding one element per profile, each
 * serialized by jsonify_GitCommitterProfile with the given registry.
 */
package circlet.code.api.impl

import circlet.client.api.GitCommitterProfile
import circlet.platform.api.Batch
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class BatchGitCommitterProfileWriter (val batch: Batch<GitCommitterProfile>,
                                               val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(ab: JsonArrayBuilderContext) {
        // Elements follow the order of batch.data, and an empty batch adds nothing to the array.
        for (it in batch.data) { ab.pushValue { value { jsonify_GitCommitterProfile(it, this, registry) } } }
    }
}
