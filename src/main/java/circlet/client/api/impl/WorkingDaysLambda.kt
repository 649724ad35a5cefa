/*
 * Serializes spec.days into a JSON array, pushing one value per day and delegating each to
 * jsonify_Workday with the shared registry.
 */
package circlet.client.api.impl

import circlet.platform.api.WorkingDaysSpec
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class WorkingDaysLambda(private val spec: WorkingDaysSpec, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    public override fun invoke(receiver: JsonArrayBuilderContext): Unit {
        // Days are pushed in collection order, so the output array mirrors spec.days, and an empty
        // collection pushes nothing.
        for (it in spec.days) {
            receiver.pushValue {
                value {
                    jsonify_Workday(it, this@value, registry)
                }
            }
        }
    }
}
