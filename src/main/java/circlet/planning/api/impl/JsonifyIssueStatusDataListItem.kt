/*
 * Writes one IssueStatusData as a single JSON value through jsonify_IssueStatusData, as one
 * element of the array that JsonifyIssueStatusDataList builds.
 */
package circlet.planning.api.impl

import circlet.planning.IssueStatusData
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyIssueStatusDataListItem(private val data: IssueStatusData,
                                                    private val outer: JsonifyIssueStatusDataList,
                                                    private val arrayContext: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override operator fun invoke(receiver: JsonValueBuilderContext) {
        // The registry is taken from outer when the value is written, so all items of one list
        // share that list's registry.
        receiver.value { data.jsonify_IssueStatusData(this, outer.registry) }
    }
}
