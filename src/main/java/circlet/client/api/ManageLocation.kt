/*
 * Builds the admin routes that sit beneath a given location string. Each property wraps the result
 * of appending one segment constant from the companion object to this location. Lazy delegation
 * creates each child route object only on its first read and then returns that same instance. Most
 * children are plain Location objects, but a few use more specific location classes.
 */
package circlet.client.api

import runtime.routing.Location

class ManageLocation(location: String) : Location(location) {
    /**
     * The property name does not match its segment. It is built from ABSENCE_HISTORY
     * ("absenceHistory"), not from ABSENCES.
     */
    val absenceApprovals by lazy { Location(append(ABSENCE_HISTORY)) }

    val absences by lazy { Location(append(ABSENCES)) }

    val customFields by lazy { Location(append(CUSTOM_FIELDS)) }

    val featureFlags by lazy { Location(append(FEATURE_FLAGS)) }

    val slack by lazy { Location(append(SLACK)) }

    val globalPermissions by lazy { PermissionsLocation(append(PERMISSIONS)) }

    val globalWebhooks by lazy { Location(append(GLOBAL_WEBHOOKS)) }

    val hints by lazy { Location(append(HINTS)) }

    val locations by lazy { ManageLocationsLocation(append(LOCATIONS)) }

    /**
     * This uses the same ManageLocationsLocation type as locations, but under the
     * "locationEquipment" segment.
     */
    val locationEquipment by lazy { ManageLocationsLocation(append(LOCATION_EQUIPMENT)) }

    val privateProjects by lazy { Location(append(PRIVATE_PROJECTS)) }

    val profiles by lazy { Location(append(PROFILES)) }

    val reportings by lazy { Location(append(REPORTINGS)) }

    val limits by lazy { Location(append(LIMITS)) }

    val pushNotifications by lazy { Location(append(PUSH_NOTIFICATIONS)) }

    val roles by lazy { Location(append(ROLES)) }

    /**
     * The segment is the plain "services" string, so the URL part does not mention OAuth.
     */
    val oauthServices by lazy { OAuthServicesLocation(append(SERVICES)) }

    val authModules by lazy { AuthModulesLocation(append(AUTH_MODULES)) }

    val invitations by lazy { Location(append(INVITATIONS)) }

    /**
     * The property name is singular, but the segment is the plural "sslKeystores".
     */
    val sslKeystore by lazy { Location(append(KEYSTORES)) }

    val trustedCertificates by lazy { Location(append(TRUSTED_CERTIFICATES)) }

    val membershipRequests by lazy { Location(append(MEMBERSHIP_REQUESTS)) }

    val teams by lazy { ManageTeamsLocation(append(TEAMS)) }

    val webhooksStatus by lazy { Location(append(WEBHOOKS_STATUS)) }

    /**
     * The segment is "holidays", not "publicHolidays".
     */
    val publicHolidays by lazy { ManagePublicHolidaysLocation(append(PUBLIC_HOLIDAYS)) }

    val meetings by lazy { Location(append(MEETINGS)) }

    /**
     * The segment is just "support".
     */
    val jbSupport by lazy { Location(append(JB_SUPPORT)) }

    /**
     * These are the segment strings appended by the properties above. Because they are const,
     * other code can use them as compile-time constants when building or matching these paths.
     */
    companion object {
        const val AUTH_MODULES = "authModules"
        const val INVITATIONS = "invitations"
        const val KEYSTORES = "sslKeystores"
        const val MEMBERSHIP_REQUESTS = "membershipRequests"
        const val TRUSTED_CERTIFICATES = "trustedCertificates"
        const val WEBHOOKS_STATUS = "webhooksStatus"

        const val ABSENCES = "absences"
        const val ABSENCE_HISTORY = "absenceHistory"
        const val CUSTOM_FIELDS = "customFields"
        const val FEATURE_FLAGS = "featureFlags"
        const val SLACK = "slack"
        const val GLOBAL_WEBHOOKS = "globalWebhooks"
        const val HINTS = "hints"
        const val LOCATIONS = "locations"
        const val LOCATION_EQUIPMENT = "locationEquipment"
        const val PERMISSIONS = "permissions"
        const val PRIVATE_PROJECTS = "privateProjects"
        const val PROFILES = "profiles"
        const val PUBLIC_HOLIDAYS = "holidays"
        const val PUSH_NOTIFICATIONS = "pushNotifications"
        const val REPORTINGS = "reportings"
        const val LIMITS = "limits"
        const val ROLES = "roles"
        const val SERVICES = "services"
        const val TEAMS = "teams"
        const val MEETINGS = "meetings"
        const val JB_SUPPORT = "support"
    }
}
