/*
 * Picks the SettingField subclass from the runtime type of the default and returns null for
 * anything other than Boolean, Int or OrderedEnum.
 */
@file:JvmName("SettingFieldsKt")

package circlet.common.settings

import platform.common.OrderedEnum

/**
 * The as? casts check only the erased class, so the three typed branches never yield null.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> makeField(selector: String, default: T, description: String): SettingField<T>? =
    when (default) {
        is Boolean -> BooleanField(default, selector, description) as? SettingField<T>
        is Int -> IntField(default, selector, description) as? SettingField<T>
        is OrderedEnum -> EnumSetting(default, selector, description) as? SettingField<T>
        else -> null
    }
