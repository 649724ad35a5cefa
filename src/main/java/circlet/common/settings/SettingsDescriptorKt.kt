/*
 * Separator placed between the selector parts of groups and fields.
 */
@file:JvmName("SettingsDescriptorKt")

package circlet.common.settings

const val SETTING_SELECTOR_DELIMITER = "/"
