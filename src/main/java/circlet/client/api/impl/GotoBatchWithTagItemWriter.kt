/*
 * Serializes one GotoBatchWithTag as a single JSON array element, delegating the content to
 * jsonify_GotoBatchWithTag.
 */
package circlet.client.api.impl

import circlet.client.api.GotoBatchWithTag
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

class GotoBatchWithTagItemWriter(val tag: GotoBatchWithTag, val listWriter: GotoBatchWithTagListWriter, val arrayBuilder: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        // The registry is read through the owning list writer rather than stored here.
        valueBuilder.value { jsonify_GotoBatchWithTag(tag, this, listWriter.registry) }
    }
}
