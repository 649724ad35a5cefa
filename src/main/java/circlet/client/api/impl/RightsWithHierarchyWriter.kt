/*
 * Fills a JSON array with one element per rights group of a DTO_RightsWithHierarchy, in list
 * order.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_RightsWithHierarchy
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class RightsWithHierarchyWriter(
    val hierarchy: DTO_RightsWithHierarchy,
    val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builderContext: JsonArrayBuilderContext) {
        // Each group is passed to RightsWithHierarchyGroupItem together with this writer and the
        // same builder context, and that item is pushed as the element.
        hierarchy.rightsGroups.forEach { builderContext.pushValue(RightsWithHierarchyGroupItem(it, this, builderContext)) }
    }

}
