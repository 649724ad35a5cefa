/*
 * Fixed set of three colors available to a status badge.
 */
package circlet.goto_

enum class StatusColor {
    Red,
    Green,
    Blue
}
