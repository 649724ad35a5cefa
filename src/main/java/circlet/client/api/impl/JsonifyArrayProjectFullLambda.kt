/*
 * Emits every full project of the held array as one value of the given JSON array, in the array's
 * own order.
 */
package circlet.client.api.impl

import circlet.client.api.PR_ProjectFull
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

/**
 * Holds no state beyond its inputs, so invoking it twice pushes every element twice.
 */
internal class JsonifyArrayProjectFullLambda(private val fulls: Array<PR_ProjectFull>, internal val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        for (full in fulls) {
            arrayContext.pushValue {
                value {
                    jsonify_PR_ProjectFull(full, this, registry)
                }
            }
        }
    }
}
