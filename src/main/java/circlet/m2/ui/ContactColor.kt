package circlet.m2.ui

/**
 * Color of a contact's chat icon.
 */
enum class ContactColor {
    Grey,
    Blue,
    Green,
    Orange,
    Pink,
    Purple,
    Yellow
}
