/*
 * Writes a batch of code reviews with counts into a JSON array, adding one element per item, each
 * serialized by jsonify_CodeReviewWithCount with the given registry.
 */
package circlet.code.api.impl

import circlet.client.api.CodeReviewWithCount
import circlet.platform.api.Batch
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class BatchCodeReviewWithCountWriter (val batch: Batch<CodeReviewWithCount>,
                                               val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(ab: JsonArrayBuilderContext) {
        // Elements follow the order of batch.data, and an empty batch adds nothing to the array.
        for (it in batch.data) { ab.pushValue { value { jsonify_CodeReviewWithCount(it, this, registry) } } }
    }
}
