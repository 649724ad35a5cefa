package circlet.client.api.impl

import circlet.client.api.GitCommitChange
import runtime.json.JsonArrayBuilderContext

/**
 * Writes the changes of a [ChangesDiffSizePayload] as one array entry each, in list order, every
 * entry through [ChangesDiffSizeCommitChangeWriter].
 */
internal class ChangesDiffSizeChangesPayload(val payload: ChangesDiffSizePayload, private val changes: List<GitCommitChange>) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (change in changes) {
            array.pushValue(ChangesDiffSizeCommitChangeWriter(change, this, array))
        }
    }
}
