/*
 * Adds the same two star settings, on by default, to a NotificationRuleDescriptorBuilder through
 * extension functions. The SettingName strings match those in StarNotificationSettings.
 */
package circlet.common.notifications

@Deprecated("Use StarNotificationSettings instead")
object StarNotificationSettingsOld {
    val STARRED_PROFILES = SettingName("starredProfiles")
    val STARRED_TEAMS = SettingName("starredTeams")

    /**
     * The builder is the receiver, so this can be called only inside its scope, such as within
     * apply.
     */
    fun NotificationRuleDescriptorBuilder.starredProfilesSetting() {
        setting(STARRED_PROFILES, true, "Members who I follow")
    }

    fun NotificationRuleDescriptorBuilder.starredProfileTeamsSetting() {
        setting(STARRED_TEAMS, true, "Members of my favorite teams")
    }
}
