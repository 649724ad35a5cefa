/*
 * Fills a JSON array with a list of ExtensionActionDefinition, pushing one item lambda per entry
 * into the array builder given to invoke.
 */
package circlet.client.api.impl

import circlet.client.api.ExtensionActionDefinition
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import kotlin.jvm.internal.Lambda
import runtime.json.JsonArrayBuilderContext

internal class JsonifyListExtensionActionDefinitionLambda(private val list: List<ExtensionActionDefinition>, val registry: ExtendableSerializationRegistry) : Lambda<Unit>(1), (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        // Each element becomes exactly one pushed value, in list order, so an empty list pushes
        // none and duplicates are written twice.
        list.forEach { item -> arrayContext.pushValue((JsonifyListExtensionActionDefinitionItemLambda(item, this, arrayContext))) }
    }
}
