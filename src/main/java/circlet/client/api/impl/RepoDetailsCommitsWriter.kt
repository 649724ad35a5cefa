/*
 * Fills a JSON array with the commits of a RepoDetails, one element per commit in iteration order,
 * each written by jsonify_GitCommitInfo using the held registry.
 */
package circlet.client.api.impl

import circlet.client.api.RepoDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class RepoDetailsCommitsWriter(private val details: RepoDetails, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (entry in details.commits) {
            // Each commit becomes its own element, so an empty commit collection pushes nothing.
            array.pushValue {
                value {
                    jsonify_GitCommitInfo(entry, this, registry)
                }
            }

        }
    }
}
