/*
 * Declares the Birthdays settings with one birthday group, registered in init, whose starred
 * profile and starred team toggles the helper builds through that group's bound field method.
 */
package circlet.common.notifications

import circlet.common.settings.SettingField
import circlet.common.settings.SettingsDescriptor

object BirthdayNotifications : SettingsDescriptor("Birthdays", null) {

    init {
        group(BIRTHDAYS)
    }

    object BIRTHDAYS : SettingsDescriptor("birthday", "Birthdays", "Notify me about birthdays of:") {
        val STARRED_PROFILES: SettingField<Boolean> = StarNotificationSettings.starredProfilesSetting(BIRTHDAYS::field)
        val STARRED_TEAMS: SettingField<Boolean> = StarNotificationSettings.starredProfileTeamsSetting(BIRTHDAYS::field)
    }
}
