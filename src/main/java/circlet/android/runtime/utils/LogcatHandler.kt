/*
 * Forwards java.util.logging records to Android logcat. publish maps each record's level to a
 * logcat priority, takes the tag from the logger name cut to its last 32 characters, and appends
 * the stack trace of any attached throwable. flush and close do nothing because this handler holds
 * no buffer of its own.
 */
package circlet.android.runtime.utils

import android.util.Log
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord

class LogcatHandler : Handler() {
    override fun publish(logRecord: LogRecord?) {
        // isLoggable applies this handler's level and filter, and null records are dropped as
        // well.
        if (!super.isLoggable(logRecord) || logRecord == null) return
        // FINEST and any level not listed here fall through to VERBOSE.
        val priority = when {
            logRecord.level == Level.SEVERE -> Log.ERROR
            logRecord.level == Level.WARNING -> Log.WARN
            logRecord.level == Level.INFO || logRecord.level == Level.CONFIG -> Log.INFO
            logRecord.level == Level.FINE || logRecord.level == Level.FINER -> Log.DEBUG
            else -> Log.VERBOSE
        }
        val tag = logRecord.truncatedLoggerName()
        val message = logRecord.checkedMessage
        val throwableStr =
            if (logRecord.thrown == null) ""
            else "\n" + android.util.Log.getStackTraceString(logRecord.thrown)
        android.util.Log.println(priority, tag, message + throwableStr)
    }

    override fun flush() {}
    override fun close() {}
}
