/*
 * Enumerates equipment a location can have, each with a display name.
 */
package circlet.common.locations

enum class LocationEquipmentType(val displayName: String) {
    GoogleMeet("Google Meet"),
    Polycom("Polycom"),
    Projector("Projector")
}
