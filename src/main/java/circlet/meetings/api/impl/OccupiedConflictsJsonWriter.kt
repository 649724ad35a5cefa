/*
 * Writes an occupied location's conflicting occurrences as a JSON array, one value each in list
 * order, each written by jsonify_ConflictingOccurrence.
 */
package circlet.meetings.api.impl

import circlet.meetings.MeetingsLocationStatus
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class OccupiedConflictsJsonWriter(private val status: MeetingsLocationStatus, private val registry: ExtendableSerializationRegistry) :
    (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        // The status must be Occupied; any other MeetingsLocationStatus throws ClassCastException
        // here.
        val occupied = status as MeetingsLocationStatus.Occupied
        occupied.inConflictWith.forEach {
            builder.pushValue {
                value {
                    it.jsonify_ConflictingOccurrence(this, registry)
                }
            }
        }
    }
}
