/*
 * Serializes one ChatModification as a single array element: the list lambda pushes this object,
 * and when invoked it passes valueContext.value a builder that calls jsonify_ChatModification.
 */
package circlet.client.api.impl

import circlet.client.api.ChatModification

import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyChatModificationItemLambda(
    private val modification: ChatModification,
    private val outer: JsonifyChatModificationListLambda,
    private val arrayContext: JsonArrayBuilderContext
) : Function1<JsonValueBuilderContext, Unit> {
    public override operator fun invoke(valueContext: JsonValueBuilderContext): Unit {
        valueContext.value(object : Function1<JsonBuilderContext, Unit> {
            public override operator fun invoke(it: JsonBuilderContext): Unit {
                // The registry is read from outer when this runs, so all modifications pushed by
                // one list lambda share that registry.
                jsonify_ChatModification(modification, it, outer.registry)
            }
        })
    }
}
