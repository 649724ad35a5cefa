/*
 * Serializes one GoToPresentableContext as a single JSON array element, delegating the content to
 * jsonify_GoToPresentableContext.
 */
package circlet.client.api.impl

import circlet.common.GoToPresentableContext
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

class GoToPresentableContextItemWriter(val context: GoToPresentableContext, val listWriter: GoToPresentableContextListWriter, val arrayBuilder: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        // The registry is read through the owning list writer, so all items of one array share it.
        valueBuilder.value { jsonify_GoToPresentableContext(context, this, listWriter.registry) }
    }
}
