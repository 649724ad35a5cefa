package circlet.m2

/**
 * How a channel mode shows the message input.
 */
enum class InputMode {
    NORMAL,
    EMBEDDED,
    NONE
}
