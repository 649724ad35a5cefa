/*
 * Lists the gender choices for a person, each with a sort position and a display label.
 */
package circlet.common.people

import platform.common.OrderedEnum

public enum class Gender(
    override val orderNumber: Int,
    public val displayName: String
) : OrderedEnum {
    Female(0, "Female"),
    Male(1, "Male"),
    Other(2, "Other"),
    NotSpecified(3, "Not Specified")
}
