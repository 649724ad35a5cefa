/*
 * Turns the arguments of an action request into JSON array elements, one pushed value per argument
 * in iteration order. Each element is written by jsonify_ExtensionActionArgument with the shared
 * registry.
 */
package circlet.client.api.impl

import circlet.client.api.ExtensionActionRequest
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyExtensionActionRequestLambda1(val request: ExtensionActionRequest, val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit?> {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (argument in request.arguments) {
            run {
                // pushValue runs once per argument, so the array length equals the number of
                // request arguments; for example, three arguments give three elements.
                array.pushValue(
                    object : Function1<JsonValueBuilderContext, Unit> {
                        override fun invoke(value: JsonValueBuilderContext) {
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
