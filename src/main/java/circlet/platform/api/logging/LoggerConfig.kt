/*
 * Declares suspending operations to read, update and restore logger settings, list existing
 * loggers, and get logs server URLs.
 */
package circlet.platform.api.logging

interface LoggerConfig {
    suspend fun getAll(): List<LoggerSetting>
    suspend fun existingLoggers(): List<String>
    suspend fun getLogsServerUrl(): String
    suspend fun getParameterizedLogsServerUrl(): String
    suspend fun restoreDefaults(loggers: List<String>, withDeletion: Boolean)
    suspend fun update(settingsList: List<LoggerSetting>)
    suspend fun restoreAll()
}
