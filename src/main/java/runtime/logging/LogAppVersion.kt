/*
 * Holds the four build fields written under app_build in each log line.
 */
package runtime.logging

internal data class LogAppVersion(val version: String, val date: String, val commit: String, val branch: String)
