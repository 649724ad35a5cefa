/*
 * Serializes the data list of a batch into a JSON array, with one element per branch details entry
 * in list order, each written by jsonify_BranchDetails using the shared registry.
 */
package circlet.client.api.impl

import circlet.client.api.BranchDetails
import circlet.platform.api.Batch
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Writes each branch of the batch as a JSON array element.
internal class BatchBranchDetailsWriter(
    private val batch: Batch<*>,
    private val registry: ExtendableSerializationRegistry
) :
    (JsonArrayBuilderContext) -> Unit {
    /**
     * Assumes batch data holds BranchDetails items; an empty list produces an empty array.
     */
    override fun invoke(receiver: JsonArrayBuilderContext) = with(receiver) {
        (batch.data as List<BranchDetails>).forEach { pair ->
            pushValue {
                value {
                    jsonify_BranchDetails(pair, this, registry)
                }
            }
        }

    }
}
