/*
 * Orders suggestion segments by left bound descending, then by right bound ascending when left
 * bounds tie; for example, left 5 sorts before left 3.
 */
package circlet.meetings.vm

import circlet.meetings.BuildingSuggestionEntry
import circlet.meetings.DataSegment

internal object SuggestionSegmentComparator : Comparator<DataSegment<Array<BuildingSuggestionEntry>>> {
    override fun compare(a: DataSegment<Array<BuildingSuggestionEntry>>, b: DataSegment<Array<BuildingSuggestionEntry>>): Int {
        return (-a.segment.left.compareTo(b.segment.left)).takeIf { it != 0 } ?: a.segment.right.compareTo(b.segment.right)
    }
}
