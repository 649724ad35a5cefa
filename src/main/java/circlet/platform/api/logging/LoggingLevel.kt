package circlet.platform.api.logging

/**
 * Logger levels from none (OFF) to every message (ALL).
 */
enum class LoggingLevel {
    OFF, ERROR, WARN, INFO, DEBUG, TRACE, ALL
}
