/*
 * Builds the elements of a JSON array from an action definition's context. Each argument, in
 * iteration order, becomes one pushed value whose content jsonify_ExtensionActionArgument writes
 * using the shared registry.
 */
package circlet.client.api.impl

import circlet.client.api.ExtensionActionDefinition
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyExtensionActionDefinitionLambda1(val definition: ExtensionActionDefinition, val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit?> {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (argument in definition.context) {
            run {
                array.pushValue(
                    object : Function1<JsonValueBuilderContext, Unit> {
                        override fun invoke(value: JsonValueBuilderContext) {
                            // The receiver of value.value is the builder for this one element, and
                            // it is handed on so that the argument is written into its own array
                            // slot.
                            value.value {
                                val jsonBuilderContext = this
                                jsonify_ExtensionActionArgument(argument, jsonBuilderContext, registry)
                            }
                        }
                    }
                )
            }
        }
    }
}
