package circlet.common.m2

/**
 * Where the focused message sits in the range that getRange loads around it.
 */
enum class MessagePosition {
    First,
    Middle
}
