/*
 * Pairs a setting name with its text; equality compares both.
 */
package circlet.common.notifications

data class SettingDescription(
    val name: SettingName,
    val description: String
)
