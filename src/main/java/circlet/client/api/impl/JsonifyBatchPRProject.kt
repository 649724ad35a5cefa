/*
 * Turns a batch into a JSON array by pushing one entry per element, with each element cast to
 * PR_Project and written by its jsonify function.
 */
package circlet.client.api.impl

import circlet.client.api.PR_Project
import circlet.platform.api.Batch
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

@Suppress("DuplicatedCode")
private class JsonifyBatchPRProject(private val batch: Batch<*>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (data in batch.data) {
            receiver.pushValue {
                // An element that is not a PR_Project fails this cast with ClassCastException.
                this.value {
                    (data as PR_Project).jsonify_PR_Project(this, registry)
                }
            }
        }
    }
}
