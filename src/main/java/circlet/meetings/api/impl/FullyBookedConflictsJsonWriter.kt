/*
 * Writes a fully booked building's conflicts as a JSON array, one value per conflict in list
 * order, each written by jsonify_UnavailableMeetingLocation.
 */
package circlet.meetings.api.impl

import circlet.meetings.BuildingSuggestionEntry
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class FullyBookedConflictsJsonWriter(private val entry: BuildingSuggestionEntry, private val registry: ExtendableSerializationRegistry) :
    (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        // The entry must be a FullyBookedBuilding; any other subtype throws ClassCastException
        // here.
        val fully = entry as BuildingSuggestionEntry.FullyBookedBuilding
        fully.conflicts.forEach {
            builder.pushValue {
                value {
                    it.jsonify_UnavailableMeetingLocation(this, registry)
                }
            }
        }
    }
}
