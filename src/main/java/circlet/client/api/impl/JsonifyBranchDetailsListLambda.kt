/*
 * Pushes one BranchDetails item lambda per list entry, keeping list order; for an empty list the
 * array gets no elements.
 */
package circlet.client.api.impl

import circlet.client.api.BranchDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry

import runtime.json.JsonArrayBuilderContext

internal class JsonifyBranchDetailsListLambda(private val list: List<BranchDetails>, val registry: ExtendableSerializationRegistry) :
    Function1<JsonArrayBuilderContext, Unit> {
    public override operator fun invoke(arrayContext: JsonArrayBuilderContext): Unit {
        for (e: BranchDetails in list) {
            // The item receives this so it can read the registry.
            arrayContext.pushValue(JsonifyBranchDetailsItemLambda(e, this, arrayContext))
        }
    }
}
