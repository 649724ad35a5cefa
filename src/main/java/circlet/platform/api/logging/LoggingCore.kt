/*
 * Gives LoggerConfig shortcuts that send each given logger name through its own one-setting
 * update, in argument order, so n names mean n separate calls.
 */
package circlet.platform.api.logging

// Utility
fun LoggerSetting.enable() = LoggerSetting(this.logger, this.level, true)

/**
 * Wraps one setting in a one-element list; enabled defaults to true, so each shortcut below
 * enables its loggers.
 */
suspend fun LoggerConfig.update(
    logger: String,
    level: LoggingLevel,
    enabled: Boolean = true
) = update(listOf(LoggerSetting(logger, level, enabled)))

/**
 * Called with no names, it makes no update call.
 */
suspend fun LoggerConfig.off(vararg loggers: String) {
    loggers.forEach { update(it, LoggingLevel.OFF) }
}

suspend fun LoggerConfig.error(vararg loggers: String) {
    loggers.forEach { update(it, LoggingLevel.ERROR) }
}

suspend fun LoggerConfig.warn(vararg loggers: String) {
    loggers.forEach { update(it, LoggingLevel.WARN) }
}

suspend fun LoggerConfig.info(vararg loggers: String) {
    loggers.forEach { update(it, LoggingLevel.INFO) }
}

suspend fun LoggerConfig.debug(vararg loggers: String) {
    loggers.forEach { update(it, LoggingLevel.DEBUG) }
}

suspend fun LoggerConfig.trace(vararg loggers: String) {
    loggers.forEach { update(it, LoggingLevel.TRACE) }
}

suspend fun LoggerConfig.all(vararg loggers: String) {
    loggers.forEach { update(it, LoggingLevel.ALL) }
}
