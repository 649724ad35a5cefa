package circlet.client.api

/**
 * The key of a setting: the selector of its [circlet.common.settings.SettingField] and of its
 * [Setting] entry.
 */
typealias SettingSelector = String
