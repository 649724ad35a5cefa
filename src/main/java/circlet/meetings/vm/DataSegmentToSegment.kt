/*
 * Drops the suggestion data from a data segment and returns only its Segment bounds, as a plain
 * mapping function.
 */
package circlet.meetings.vm

import circlet.meetings.BuildingSuggestionEntry
import circlet.meetings.DataSegment
import circlet.meetings.Segment

internal object DataSegmentToSegment : (DataSegment<Array<BuildingSuggestionEntry>>) -> Segment {
    override fun invoke(segment: DataSegment<Array<BuildingSuggestionEntry>>): Segment {
        return segment.segment
    }

}
