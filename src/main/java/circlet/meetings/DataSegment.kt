/*
 * Attaches data to a segment; ordering compares segments only and ignores the data.
 */
package circlet.meetings

data class DataSegment<T : Any>(val segment: Segment, val data: T) : Comparable<DataSegment<*>> {
    override fun compareTo(other: DataSegment<*>): Int {
        return segment.compareTo(other.segment)
    }
}
