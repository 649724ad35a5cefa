/*
 * Writes one ExtensionActionDefinition as a JSON array element, serialized with the registry of
 * the list lambda that created it.
 */
package circlet.client.api.impl

import circlet.client.api.ExtensionActionDefinition
import kotlin.jvm.internal.Lambda
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyListExtensionActionDefinitionItemLambda(private val item: ExtensionActionDefinition, val outer: JsonifyListExtensionActionDefinitionLambda, val arrayContext: JsonArrayBuilderContext) : Lambda<Unit>(1), (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueContext: JsonValueBuilderContext) {
        // The block's receiver, not this class, is handed to jsonify_ExtensionActionDefinition
        // along with the registry read from outer.
        valueContext.value {jsonify_ExtensionActionDefinition(item, this, outer.registry)}
    }
}
