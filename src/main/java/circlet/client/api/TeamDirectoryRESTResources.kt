/*
 * Compile-time constants for the URL path segments of the team directory REST API, so they can be
 * used in annotations as well as in code.
 */
package circlet.client.api

object TeamDirectoryRESTResources {
    const val PROFILES = "profiles"
    const val TEAMS = "teams"
    const val SPOKEN_LANGUAGES = "spoken-languages"
    const val LOCATIONS = "locations"
    const val LEADS = "leads"
    const val ROLES = "roles"
    const val MEMBERSHIPS = "memberships"
    const val WORKING_DAYS = "working-days"
    const val VCS_PASSWORD = "vcs-password"
    const val LANGUAGES = "languages"
    const val LOCATIONS_MAP = "map"
    const val TEAM_DIRECTORY = "team-directory"
    const val LOCATION_EQUIPMENT_TYPES = "location-equipment-types"
    const val MEMBER_LOCATIONS = "member-locations"
    const val MEMBER_LOCATION_POINTS = "points"
    /**
     * Unlike the other values, this one contains a slash, so it spans two path segments.
     */
    const val MEMBERSHIP_REQUESTS = "memberships/requests"
}
