/*
 * Writes an array of TD_WorkingDays into a JSON array builder, one pushed value per element in
 * array order, each filled by jsonify_TD_WorkingDays using the stored registry.
 */
package circlet.client.api.impl

import circlet.client.api.TD_WorkingDays
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyTDWorkingDaysArray(private val workingDays: Array<TD_WorkingDays>, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override operator fun invoke(receiver: JsonArrayBuilderContext) {
        // Element order in the JSON output matches the array, and an empty array pushes nothing.
        for (daysValue in workingDays) {
            receiver.pushValue {
                value {
                    jsonify_TD_WorkingDays(daysValue, this, registry)
                }
            }
        }
    }
}
