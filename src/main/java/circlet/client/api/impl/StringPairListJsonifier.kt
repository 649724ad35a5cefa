/*
 * Turns a list of string pairs into JSON array elements, one per pair, in list order.
 */
package circlet.client.api.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class StringPairListJsonifier(val list: List<kotlin.Pair<String, String>>, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        list.forEach {
            builder.pushValue {
                value {
                    // jsonify_Pair_String_String writes each Pair into the current value context,
                    // using the shared registry.
                    jsonify_Pair_String_String(it, this, registry)
                }
            }
        }
    }
}
