/*
 * Builds the preferences section's child locations lazily. It also builds an apps location with a
 * platform query parameter and an optional qr query parameter.
 */
package circlet.client.api

import runtime.routing.Location

class PreferencesLocation(location: String) : Location(location) {

    /**
     * Each child location is created on first access and then reused.
     */
    val display by lazy { Location(append(DISPLAY)) }
    val experimental by lazy { Location(append(EXPERIMENTAL)) }
    val apps by lazy { Location(append(APPS)) }
    val languages by lazy { Location(append(LANGUAGES)) }

    /**
     * qr is added only when it is exactly true, so null and false both leave it out. Example:
     * apps("ios", true) gives the parameters platform=ios and qr=true.
     */
    fun apps(platform: String, qr: Boolean? = null) =
        apps.withParameters(
            mapOf("platform" to platform) +
                if (qr == true) mapOf("qr" to "true") else emptyMap()
        )

    companion object {
        const val DISPLAY = "display"
        const val EXPERIMENTAL = "experimental"
        const val APPS = "apps"
        const val LANGUAGES = "languages"
        const val NOTIFICATIONS = "notifications"

        const val PLATFORM = "platform"
        const val QR = "qr"
        const val WORKDAYS = "workdays"
    }
}
