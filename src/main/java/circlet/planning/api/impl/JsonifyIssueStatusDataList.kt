/*
 * Serializes a list of IssueStatusData into a JSON array. Each entry is pushed as a
 * JsonifyIssueStatusDataListItem that reads the registry held here.
 */
package circlet.planning.api.impl

import circlet.planning.IssueStatusData
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyIssueStatusDataList(private val statuses: List<IssueStatusData>, internal val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override operator fun invoke(receiver: JsonArrayBuilderContext) {
        // The output keeps the list's order, and an empty list pushes nothing.
        statuses.forEach { data ->
            receiver.pushValue(JsonifyIssueStatusDataListItem(data, this, receiver))
        }
    }
}
