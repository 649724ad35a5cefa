/*
 * Writes a list of GitMergeResult as JSON array entries: the instance is passed as an
 * array-building function, and invoke hands each element to jsonify_GitMergeResult with the stored
 * registry.
 */
package circlet.code.api.impl

import circlet.client.api.GitMergeResult
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyListOfGitMergeResult: Function1<JsonArrayBuilderContext, Unit> {
    val list: List<GitMergeResult>
    private val registry: ExtendableSerializationRegistry
    constructor(list: List<GitMergeResult>, registry: ExtendableSerializationRegistry) {
        this.list = list
        this.registry = registry
    }

    override fun invoke(p1: JsonArrayBuilderContext) {
                for (v in list) {
                    // Each element becomes one array value, in list order, so an empty list adds
                    // nothing.
                    p1.pushValue { value { jsonify_GitMergeResult(v, this, registry) } }
                }
    }
}
