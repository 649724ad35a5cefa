/*
 * Setting field holding an OrderedEnum value, which makeField builds for such defaults.
 */
package circlet.common.settings

import platform.common.OrderedEnum

class EnumSetting<T : OrderedEnum>(default : T, selector: String, description: String)
    : SettingField<T>(default, selector, description)
