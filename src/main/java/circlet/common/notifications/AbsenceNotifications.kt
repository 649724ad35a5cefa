/*
 * Declares the Absences settings with added and deleted groups, each holding the same starred
 * profile and starred team toggles, registered by the outer init.
 */
package circlet.common.notifications

import circlet.common.settings.SettingField
import circlet.common.settings.SettingsDescriptor

object AbsenceNotifications : SettingsDescriptor("Absences", null) {

    init {
        group(ABSENCE_ADDED)
        group(ABSENCE_DELETED)
    }

    object ABSENCE_ADDED : SettingsDescriptor("absenceAdded", "Absences", "When an absence is added, notify me about:") {

        /**
         * Passing the bound ABSENCE_ADDED::field lets the shared helper build the toggle on this
         * group rather than on the outer descriptor.
         */
        val STARRED_PROFILES: SettingField<Boolean> = StarNotificationSettings.starredProfilesSetting(ABSENCE_ADDED::field)
        val STARRED_TEAMS: SettingField<Boolean> = StarNotificationSettings.starredProfileTeamsSetting(ABSENCE_ADDED::field)
    }

    object ABSENCE_DELETED : SettingsDescriptor("absenceDeleted", "Absences", "When an absence is deleted, notify me about:") {
        val STARRED_PROFILES: SettingField<Boolean> = StarNotificationSettings.starredProfilesSetting(ABSENCE_DELETED::field)
        val STARRED_TEAMS: SettingField<Boolean> = StarNotificationSettings.starredProfileTeamsSetting(ABSENCE_DELETED::field)
    }

}
