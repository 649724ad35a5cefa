/*
 * Base for typed setting values; equality and hashing use only default and selector, so
 * description and the concrete subclass play no part.
 */
package circlet.common.settings

sealed class SettingField<T : Any>(

    val default: T,
    val selector: String,
    val description: String

) {
    override fun toString(): String {
        return "SettingField{selector=$selector, default=$default}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SettingField<*>) return false

        // Defaults of different types never match, so a Boolean true and an Int 1 stay unequal.
        if (default != other.default) return false
        return selector == other.selector
    }

    override fun hashCode(): Int {
        return default.hashCode() * 31 + selector.hashCode()
    }
}
