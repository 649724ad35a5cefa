/*
 * Writes one IssueStatusWithUsages as a single JSON value through jsonify_IssueStatusWithUsages,
 * as one element of the array that JsonifyIssueStatusWithUsagesArray builds.
 */
package circlet.planning.api.impl

import circlet.planning.IssueStatusWithUsages
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyIssueStatusWithUsagesArrayItem(private val usages: IssueStatusWithUsages,
                                                    private val outer: JsonifyIssueStatusWithUsagesArray,
                                                    private val arrayContext: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override operator fun invoke(receiver: JsonValueBuilderContext) {
        // The registry is read from outer, so each item shares the registry that was handed to the
        // array builder that created it.
        receiver.value { usages.jsonify_IssueStatusWithUsages(this, outer.registry) }
    }
}
