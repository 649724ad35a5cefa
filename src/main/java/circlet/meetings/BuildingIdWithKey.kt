/*
 * Pairs a building identifier string with a key string; both are required.
 */
package circlet.meetings

data class BuildingIdWithKey(
    val buildingId: String,
    val key: String
)
