/*
 * Serializes one AuthModuleUsage as a single array element: the list lambda pushes this object,
 * and when invoked it hands valueContext.value a builder that calls jsonify_AuthModuleUsage.
 */
package circlet.client.api.impl

import circlet.client.api.auth.modules.AuthModuleUsage

import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyAuthModuleUsageItemLambda(
    private val usage: AuthModuleUsage,
    private val outer: JsonifyAuthModuleUsageListLambda,
    private val arrayContext: JsonArrayBuilderContext
) : Function1<JsonValueBuilderContext, Unit> {
    public override operator fun invoke(valueContext: JsonValueBuilderContext): Unit {
        valueContext.value(object : Function1<JsonBuilderContext, Unit> {
            public override operator fun invoke(it: JsonBuilderContext): Unit {
                // The registry is read through outer at call time, so every element pushed by one
                // list lambda uses that lambda's registry.
                jsonify_AuthModuleUsage(usage, it, outer.registry)
            }
        })
    }
}
