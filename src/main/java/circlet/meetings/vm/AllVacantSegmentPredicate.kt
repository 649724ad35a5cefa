/*
 * Tests whether every suggestion in a segment's data is a vacant-room suggestion; an empty array
 * passes, since all() returns true.
 */
package circlet.meetings.vm

import circlet.meetings.BuildingSuggestionEntry
import circlet.meetings.DataSegment

internal object AllVacantSegmentPredicate : (DataSegment<Array<BuildingSuggestionEntry>>) -> Boolean {
    override fun invoke(segment: DataSegment<Array<BuildingSuggestionEntry>>): Boolean {
        return segment.data.all { suggestion -> suggestion is BuildingSuggestionEntry.VacantRoomSuggestion }
    }

}
