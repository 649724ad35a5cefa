/*
 * Pairs a logger name with its level and an enabled flag.
 */
package circlet.platform.api.logging

data class LoggerSetting(val logger: String, val level: LoggingLevel, val enabled: Boolean)
