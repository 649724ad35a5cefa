/*
 * Fills a JSON array from a list of BranchInfo, one pushed item lambda per entry in list order;
 * nothing is pushed when the list is empty.
 */
package circlet.client.api.impl

import circlet.client.api.BranchInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry

import runtime.json.JsonArrayBuilderContext

internal class JsonifyBranchInfoListLambda(private val list: List<BranchInfo>, val registry: ExtendableSerializationRegistry) :
    Function1<JsonArrayBuilderContext, Unit> {
    public override operator fun invoke(arrayContext: JsonArrayBuilderContext): Unit {
        for (e: BranchInfo in list) {
            // Passing this gives the item access to the registry.
            arrayContext.pushValue(JsonifyBranchInfoItemLambda(e, this, arrayContext))
        }
    }
}
