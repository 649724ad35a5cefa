package circlet.client.api.impl

import circlet.client.api.GotoTypeBatchInfo
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

class GotoTypeBatchInfoItemWriter(val info: GotoTypeBatchInfo, val listWriter: GotoTypeBatchInfoListWriter, val arrayBuilder: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        // Serializes the info as one value, reading the registry from its
        // GotoTypeBatchInfoListWriter.
        valueBuilder.value { builder -> jsonify_GotoTypeBatchInfo(info, builder, listWriter.registry) }
    }
}
