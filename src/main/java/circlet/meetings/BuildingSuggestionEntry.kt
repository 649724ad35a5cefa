/*
 * Result for one building: either one vacant room with its score, or a fully booked building
 * listing its unavailable locations.
 */
package circlet.meetings

sealed class BuildingSuggestionEntry {
    class VacantRoomSuggestion(val buildingWithKey: BuildingWithKey, val location: ScoredMeetingLocation) : BuildingSuggestionEntry()
    class FullyBookedBuilding(val buildingWithKey: BuildingWithKey, val conflicts: Array<UnavailableMeetingLocation>) : BuildingSuggestionEntry()
}
