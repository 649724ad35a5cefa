/*
 * Boolean setting field, which makeField builds when the default is a Boolean.
 */
package circlet.common.settings

class BooleanField(default: Boolean, selector: String, description: String) : SettingField<Boolean>(default, selector, description)
