/*
 * Writes every GitCommitChange in the list to a JSON array in order, each as its own pushed value
 * built by jsonify_GitCommitChange.
 */
package circlet.client.api.impl

import circlet.client.api.GitCommitChange
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

/**
 * Suppresses the inspection about nested lambdas shadowing an implicit parameter, since the
 * pushValue and value blocks nest.
 */
@Suppress("NestedLambdaShadowedImplicitParameter")
internal class GitCommitChangesWriter(private val list: List<GitCommitChange>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(array: JsonArrayBuilderContext) {
        for (elem in list) {
            array.pushValue {
                this.value {
                    jsonify_GitCommitChange(elem, this, registry)
                }
            }
        }
    }
}
