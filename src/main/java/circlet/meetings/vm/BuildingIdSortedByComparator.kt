/*
 * Compares two elements by their BuildingIdWithKey buildingId, so an element of another type fails
 * the cast with ClassCastException.
 */
package circlet.meetings.vm

import circlet.meetings.BuildingIdWithKey

import kotlin.comparisons.compareValues

internal class BuildingIdSortedByComparator<T> : Comparator<T> {
    override fun compare(left: T, right: T): Int = compareValues(
        (left as BuildingIdWithKey).buildingId,
        (right as BuildingIdWithKey).buildingId
    )
}
