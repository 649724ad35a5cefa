/*
 * Emits one BranchInfo as an array element by giving valueContext.value a builder that calls
 * jsonify_BranchInfo on the stored info.
 */
package circlet.client.api.impl

import circlet.client.api.BranchInfo

import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyBranchInfoItemLambda(
    private val info: BranchInfo,
    private val outer: JsonifyBranchInfoListLambda,
    private val arrayContext: JsonArrayBuilderContext
) : Function1<JsonValueBuilderContext, Unit> {
    public override operator fun invoke(valueContext: JsonValueBuilderContext): Unit {
        valueContext.value(object : Function1<JsonBuilderContext, Unit> {
            public override operator fun invoke(it: JsonBuilderContext): Unit {
                // The registry is taken from outer when this runs, so every element of one list
                // uses the same one.
                jsonify_BranchInfo(info, it, outer.registry)
            }
        })
    }
}
