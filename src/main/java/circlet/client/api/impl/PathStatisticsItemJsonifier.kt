/*
 * Fills a JSON array with one path-statistics item's sub-items, pushing one value per sub-item,
 * encoded by jsonify_PathStatisticsSubItem.
 */
package circlet.client.api.impl

import circlet.client.api.PathStatisticsItem
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

private class PathStatisticsItemJsonifier(private val item: PathStatisticsItem, private val registry: ExtendableSerializationRegistry) :
    (JsonArrayBuilderContext) -> Unit {

    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        for (subItem in item.subItems) {
            val arrayValueBuilder = { valueContext: JsonValueBuilderContext ->
                valueContext.value {
                    // Inside value, this is the value builder, so the sub-item lands in its own
                    // array slot; the registry passes through unchanged.
                    jsonify_PathStatisticsSubItem(subItem, this, registry)
                }
            }
            arrayContext.pushValue(arrayValueBuilder)
        }
    }
}
