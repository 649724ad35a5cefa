/*
 * Serializes one GotoTypeBatchInfo as a single JSON array element, delegating the content to
 * jsonify_GotoTypeBatchInfo.
 */
package circlet.client.api.impl

import circlet.client.api.GotoTypeBatchInfo
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

class GotoTypeBatchInfoItemWriter(val info: GotoTypeBatchInfo, val listWriter: GotoTypeBatchInfoListSerializer, val arrayBuilder: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        // The registry is taken from the GotoTypeBatchInfoListSerializer passed in, so all items
        // written through it share one registry.
        valueBuilder.value { jsonify_GotoTypeBatchInfo(info, this, listWriter.registry) }
    }
}
