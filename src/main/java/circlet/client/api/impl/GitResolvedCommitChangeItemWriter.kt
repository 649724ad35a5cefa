/*
 * Serializes one GitResolvedCommitChange as a single JSON array element, delegating the content to
 * jsonify_GitResolvedCommitChange.
 */
package circlet.client.api.impl

import circlet.client.api.GitResolvedCommitChange
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

class GitResolvedCommitChangeItemWriter(val change: GitResolvedCommitChange, val listWriter: GitResolvedCommitChangeListWriter, val arrayBuilder: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        // The registry is taken from the list writer that created this item writer, so every item
        // in one array shares it.
        valueBuilder.value { jsonify_GitResolvedCommitChange(change, this, listWriter.registry) }
    }
}
