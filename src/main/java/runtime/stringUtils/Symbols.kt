/*
 * Symbol constants that print as their text when concatenated into strings.
 */
package runtime.stringUtils

enum class Symbols(val char: String) {
    Ellipsis("\u2026");

    override fun toString(): String = char // Nice String representation
}
