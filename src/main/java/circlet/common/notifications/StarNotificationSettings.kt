/*
 * Creates the two star-related boolean settings, both on by default, through a factory that the
 * caller supplies, so the caller decides how each field is built and registered.
 */
package circlet.common.notifications

import circlet.common.settings.SettingField

object StarNotificationSettings {
    const val STARRED_PROFILES = "starredProfiles"
    const val STARRED_TEAMS = "starredTeams"

    /**
     * fieldFn receives the constant name, the default value and the label, and its result is
     * returned unchanged.
     */
    fun starredProfilesSetting(fieldFn: (name: String, defaultValue: Boolean, description: String) -> SettingField<Boolean>): SettingField<Boolean> =
        fieldFn(STARRED_PROFILES, true, "Members who I follow")

    fun starredProfileTeamsSetting(fieldFn: (name: String, defaultValue: Boolean, description: String) -> SettingField<Boolean>): SettingField<Boolean> =
        fieldFn(STARRED_TEAMS, true, "Members of my favorite teams")
}
