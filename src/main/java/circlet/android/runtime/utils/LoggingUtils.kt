/*
 * Turns log records and throwables into text that is never empty. A null or blank message or name
 * is replaced with a fixed placeholder string. wrap brackets an action with begin and end debug
 * lines on a KLogger.
 */
package circlet.android.runtime.utils

import java.io.PrintWriter
import java.io.StringWriter
import java.util.logging.LogRecord
import libraries.klogging.KLogger

val LogRecord.checkedMessage: String
    get() = if (message.isNullOrBlank()) "~ No Log Message ~" else message

fun LogRecord.truncatedLoggerName(limit: Int = 32): String {
    val rawName = loggerName.run { if (isNullOrBlank()) "~ Unnamed Logger ~" else loggerName }
    val length = rawName.length
    // Keeps the last limit characters. With the default of 32, a 40-character name loses its first
    // 8. A name of exactly 32 characters is returned whole.
    return if (length >= limit) rawName.substring(length - limit) else rawName
}

val Throwable.compactInfo: String
    get() = "${this::class.qualifiedName ?: "~ Unnamed Throwable ~"}: ${message.run { if (isNullOrBlank()) "~ No Throwable Message ~" else message }}"

val Throwable.stackTraceString: String
    get() {
        val writer = StringWriter()
        // use closes the PrintWriter, which flushes the trace into the StringWriter before
        // toString reads it.
        PrintWriter(writer).use(this::printStackTrace)
        return writer.toString()
    }

/**
 * If action throws, the end line is not logged and the exception propagates.
 */
inline fun <T> KLogger.wrap(text: String, action: () -> T): T {
    debug("$text. begin")
    val result = action()
    debug("$text. end")
    return result
}
