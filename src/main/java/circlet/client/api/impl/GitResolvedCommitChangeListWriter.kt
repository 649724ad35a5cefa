/*
 * Writes the GitResolvedCommitChange list into a JSON array, pushing one element per change in
 * list order.
 */
package circlet.client.api.impl

import circlet.client.api.GitResolvedCommitChange
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class GitResolvedCommitChangeListWriter(val list: List<GitResolvedCommitChange>, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (item in list) {
            // Each item writer gets this list writer so it can reach the shared registry; an empty
            // list pushes nothing.
            array.pushValue(GitResolvedCommitChangeItemWriter(item, this, array))
        }
    }
}
