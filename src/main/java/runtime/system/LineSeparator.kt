/*
 * Platform line separator, read once from System.lineSeparator at initialization.
 */
package runtime.system

val systemLineSeparator: String = System.lineSeparator()
