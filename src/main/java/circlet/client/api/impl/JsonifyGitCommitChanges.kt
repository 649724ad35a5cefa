/*
 * Serializes the changes of a GitCommitChanges into a JSON array. Each element goes to a
 * JsonifyGitCommitChangesItem, which reads this object's registry through outer.
 */
package circlet.client.api.impl

import circlet.client.api.GitCommitChanges
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyGitCommitChanges(private val changes: GitCommitChanges, val registry: ExtendableSerializationRegistry): (JsonArrayBuilderContext)->Unit {
    override fun invoke(jsonArrayBuilderContext: JsonArrayBuilderContext) {
        // An empty changes list pushes nothing, so the array stays empty.
        for (change in changes.changes) {
            jsonArrayBuilderContext.pushValue(JsonifyGitCommitChangesItem(change, this, jsonArrayBuilderContext))
        }
    }
}
