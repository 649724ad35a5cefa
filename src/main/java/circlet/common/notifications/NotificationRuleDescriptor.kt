/*
 * Describes one notification rule: its type, event, text, the settings it offers and the rule used
 * by default.
 */
package circlet.common.notifications

data class NotificationRuleDescriptor(
    val type: String,
    val name: EventName,
    val description: String,
    val availableSettings: List<SettingDescription>,
    val defaultRule: NotificationRule
)
