/*
 * Writes an array of Triple values into a JSON array builder, one pushed value per triple in array
 * order. Each triple holds a string, a flag and an array of team refs.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class TripleArrayJsonifier(
    private val triples: Array<Triple<String, Boolean, Array<Ref<TD_Team>>>>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        triples.forEach { triple ->
            builder.pushValue {
                // Every element goes to the same helper with the same registry this object was
                // built with.
                value { jsonify_Triple_String_Boolean_Array_Ref_TD_Team(triple, this, registry) }
            }
        }
    }
}
