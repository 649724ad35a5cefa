/*
 * Writes a single CPrincipal as one array element: when invoked, it hands valueContext.value a
 * builder that runs jsonify_CPrincipal on the stored principal.
 */
package circlet.client.api.impl

import circlet.client.api.CPrincipal

import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyCPrincipalItemLambda(
    private val principal: CPrincipal,
    private val outer: JsonifyCPrincipalListLambda,
    private val arrayContext: JsonArrayBuilderContext
) : Function1<JsonValueBuilderContext, Unit> {
    public override operator fun invoke(valueContext: JsonValueBuilderContext): Unit {
        valueContext.value(object : Function1<JsonBuilderContext, Unit> {
            public override operator fun invoke(it: JsonBuilderContext): Unit {
                // The registry is reached through outer, so all principals of one list are
                // serialized with the same registry.
                jsonify_CPrincipal(principal, it, outer.registry)
            }
        })
    }
}
