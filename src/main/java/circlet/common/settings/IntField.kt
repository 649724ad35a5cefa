/*
 * Integer setting field, which makeField builds when the default is an Int.
 */
package circlet.common.settings

class IntField(default: Int, selector: String, description: String) : SettingField<Int>(default, selector, description)
