/*
 * Builds JSON array elements from a list of CPrincipal by pushing one item lambda per entry, in
 * order; an empty list yields no elements.
 */
package circlet.client.api.impl

import circlet.client.api.CPrincipal
import circlet.platform.api.serialization.ExtendableSerializationRegistry

import runtime.json.JsonArrayBuilderContext

internal class JsonifyCPrincipalListLambda(private val list: List<CPrincipal>, val registry: ExtendableSerializationRegistry) :
    Function1<JsonArrayBuilderContext, Unit> {
    public override operator fun invoke(arrayContext: JsonArrayBuilderContext): Unit {
        for (e: CPrincipal in list) {
            // The item gets this so it can read the registry.
            arrayContext.pushValue(JsonifyCPrincipalItemLambda(e, this, arrayContext))
        }
    }
}
