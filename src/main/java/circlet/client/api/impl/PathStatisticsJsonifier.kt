/*
 * Fills a JSON array from a path-statistics object, one element per entry in items, each written
 * by jsonify_PathStatisticsItem.
 */
package circlet.client.api.impl

import circlet.client.api.PathStatistics
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

private class PathStatisticsJsonifier(private val statistics: PathStatistics, private val registry: ExtendableSerializationRegistry) :
    (JsonArrayBuilderContext) -> Unit {

    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        // The order of items becomes the array order; with no items the array gets no elements.
        for (item in statistics.items) {
            val arrayValueBuilder = { valueContext: JsonValueBuilderContext ->
                valueContext.value {
                    jsonify_PathStatisticsItem(item, this, registry)
                }
            }
            arrayContext.pushValue(arrayValueBuilder)
        }
    }
}
