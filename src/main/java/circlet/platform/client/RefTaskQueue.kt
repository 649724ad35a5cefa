/*
 * Declares an internal compile-time Boolean constant whose value is false.
 */
package circlet.platform.client

internal const val REPORT_UNRESOLVED_REFS = false
