/*
 * Serializes one GoToTag as a single JSON array element that GoToTagListWriter fills.
 */
package circlet.client.api.impl

import circlet.client.api.GoToTag
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

class GoToTagItemWriter(val tag: GoToTag, val listWriter: GoToTagListWriter, val arrayBuilder: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        // The registry comes from the owning list writer, not from this item writer.
        valueBuilder.value { jsonify_GoToTag(tag, this, listWriter.registry) }
    }
}
