/*
 * Serializes the data list of a batch into a JSON array, adding one element per calendar event ref
 * in list order, each written by jsonify_CalendarEventRef with the shared registry.
 */
package circlet.client.api.impl

import circlet.client.api.CalendarEventRef
import circlet.platform.api.Batch
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Writes each calendar event ref of the batch as a JSON array element.
internal class BatchCalendarEventRefWriter(
    private val batch: Batch<*>,
    private val registry: ExtendableSerializationRegistry
) :
    (JsonArrayBuilderContext) -> Unit {
    /**
     * Assumes batch data holds CalendarEventRef items; an empty list leaves the array with no
     * elements.
     */
    override fun invoke(receiver: JsonArrayBuilderContext) = with(receiver) {
        (batch.data as List<CalendarEventRef>).forEach { pair ->
            pushValue {
                // pushValue adds one array slot, and value supplies the builder that jsonify
                // fills.
                value {
                    jsonify_CalendarEventRef(pair, this, registry)
                }
            }
        }

    }
}
