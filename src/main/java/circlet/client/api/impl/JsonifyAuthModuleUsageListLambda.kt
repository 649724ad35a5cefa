/*
 * Turns a list of AuthModuleUsage into JSON array elements by pushing one item lambda per entry,
 * in list order; an empty list pushes nothing.
 */
package circlet.client.api.impl

import circlet.client.api.auth.modules.AuthModuleUsage
import circlet.platform.api.serialization.ExtendableSerializationRegistry

import runtime.json.JsonArrayBuilderContext

internal class JsonifyAuthModuleUsageListLambda(private val list: List<AuthModuleUsage>, val registry: ExtendableSerializationRegistry) :
    Function1<JsonArrayBuilderContext, Unit> {
    public override operator fun invoke(arrayContext: JsonArrayBuilderContext): Unit {
        for (e: AuthModuleUsage in list) {
            // Passing this lets each item reach the shared registry.
            arrayContext.pushValue(JsonifyAuthModuleUsageItemLambda(e, this, arrayContext))
        }
    }
}
