/*
 * Declares a meeting location that exposes a resolved building paired with its key.
 */
package circlet.meetings.vm

interface IMeetingLocation {
    val buildingWithKey: ResolvedBuildingWithKey
}
