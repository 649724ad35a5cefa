package circlet.client.api.impl

import circlet.client.api.DTO_RightsGroup
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

// Writes a single rights group as one value of the hierarchy's groups array.
internal class RightsWithHierarchyGroupItem(
    private val group: DTO_RightsGroup,
    private val parent: RightsWithHierarchyWriter,
    private val context: JsonArrayBuilderContext
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueContext: JsonValueBuilderContext) {
        // The registry is read from the parent pusher when this runs, so the item serializes with
        // the parent's registry.
        valueContext.value { jsonify_DTO_RightsGroup(group, this, parent.registry) }
    }
}
