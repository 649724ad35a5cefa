/*
 * Serializes an array of IssueStatusWithUsages into a JSON array. Each entry is pushed as a
 * JsonifyIssueStatusWithUsagesArrayItem that reaches the registry through this object.
 */
package circlet.planning.api.impl

import circlet.planning.IssueStatusWithUsages
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyIssueStatusWithUsagesArray(private val statuses: Array<IssueStatusWithUsages>, internal val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override operator fun invoke(receiver: JsonArrayBuilderContext) {
        // Entries are pushed in index order, so the JSON array keeps the source array's order. An
        // empty array pushes nothing.
        statuses.forEach { usages ->
            receiver.pushValue(JsonifyIssueStatusWithUsagesArrayItem(usages, this, receiver))
        }
    }
}
