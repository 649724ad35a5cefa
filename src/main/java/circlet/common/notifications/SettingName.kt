/*
 * Wraps a setting name string; wrappers of equal strings are equal.
 */
package circlet.common.notifications

data class SettingName(val name: String)
