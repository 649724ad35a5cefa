/*
 * Ranks location kinds from Region down to rooms, marking leaf kinds and the kinds that can hold
 * maps.
 */
package circlet.common.locations

import platform.common.OrderedEnum

enum class LocationType(override val orderNumber: Int, val displayName: String, val leaf: Boolean = false) : OrderedEnum {
    Region(0, "Region"),
    Campus(1, "Campus"),
    Building(2, "Building"),
    Floor(3, "Floor"),
    Room(4, "Room", leaf = true),
    ConferenceRoom(5, "Conference room", leaf = true);

    /**
     * Region accepts any child, even Region; any other parent must be non-leaf and declared
     * earlier, so Floor fits under Building but not the reverse.
     */
    fun canBeChildOf(parent: LocationType): Boolean = parent == Region || (!parent.leaf && ordinal > parent.ordinal)

    fun canHaveMap(): Boolean = when(this) {
        Campus, Building, Floor -> true
        else -> false
    }
}
