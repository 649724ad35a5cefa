/*
 * Pairs an event name with its enabled setting names; enabled tests membership.
 */
package circlet.common.notifications

data class NotificationRule(
    val name: EventName,
    val enabledSettings: Collection<SettingName>
) {

    fun enabled(channel: SettingName): Boolean = channel in enabledSettings
}
