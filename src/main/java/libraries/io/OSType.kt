/*
 * The operating systems told apart; Other covers any remaining one.
 */
package libraries.io

enum class OSType {
    Linux,
    Windows,
    Mac,
    Other
}
