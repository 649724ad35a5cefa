/*
 * Builds the elements of a JSON array from an action definition's parameters. Each parameter, in
 * iteration order, becomes one pushed value whose content jsonify_ExtensionActionParameter writes
 * using the shared registry.
 */
package circlet.client.api.impl

import circlet.client.api.ExtensionActionDefinition
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyExtensionActionDefinitionLambda2(val definition: ExtensionActionDefinition, val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit?> {
    override fun invoke(array: JsonArrayBuilderContext) {
        // There is one pushValue call per parameter. An empty parameters collection pushes nothing
        // and leaves the array empty, and two parameters give a two-element array in the same
        // order.
        for (parameter in definition.parameters) {
            run {
                array.pushValue(
                    object : Function1<JsonValueBuilderContext, Unit> {
                        override fun invoke(value: JsonValueBuilderContext) {
                            value.value {
                                val jsonBuilderContext = this
                                jsonify_ExtensionActionParameter(parameter, jsonBuilderContext, registry)
                            }
                        }
                    }
                )
            }
        }
    }
}
