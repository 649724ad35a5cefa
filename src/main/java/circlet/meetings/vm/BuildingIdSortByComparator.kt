/*
 * Orders elements by the buildingId they carry as BuildingIdWithKey, casting both sides; any other
 * element type throws ClassCastException.
 */
package circlet.meetings.vm

import circlet.meetings.BuildingIdWithKey

import kotlin.comparisons.compareValues

internal class BuildingIdSortByComparator<T> : Comparator<T> {
    override fun compare(left: T, right: T): Int = compareValues(
        (left as BuildingIdWithKey).buildingId,
        (right as BuildingIdWithKey).buildingId
    )
}
