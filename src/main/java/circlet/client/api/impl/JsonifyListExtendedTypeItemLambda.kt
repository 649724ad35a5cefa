/*
 * Writes one ExtendedType as a JSON array element, serialized with the registry of the list lambda
 * that created it.
 */
package circlet.client.api.impl

import circlet.platform.api.customFields.ExtendedType
import kotlin.jvm.internal.Lambda
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyListExtendedTypeItemLambda(private val item: ExtendedType, val outer: JsonifyListExtendedTypeLambda, val arrayContext: JsonArrayBuilderContext) : Lambda<Unit>(1), (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueContext: JsonValueBuilderContext) {
        // The block's receiver, not this class, is handed to jsonify_ExtendedType together with
        // the outer registry.
        valueContext.value {jsonify_ExtendedType(item, this, outer.registry)}
    }
}
