/*
 * Writes one EnumValueData as a JSON array element, serialized with the registry of the list
 * lambda that created it.
 */
package circlet.client.api.impl

import circlet.client.api.fields.EnumValueData
import kotlin.jvm.internal.Lambda
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyListEnumValueDataItemLambda(private val item: EnumValueData, val outer: JsonifyListEnumValueDataLambda, val arrayContext: JsonArrayBuilderContext) : Lambda<Unit>(1), (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueContext: JsonValueBuilderContext) {
        // The block's receiver, not this class, is handed to jsonify_EnumValueData together with
        // the outer registry.
        valueContext.value {jsonify_EnumValueData(item, this, outer.registry)}
    }
}
