/*
 * Sends each loggable record to Crashlytics as one log line of the form level-letter/logger
 * message, with exception detail appended.
 */
package circlet.android.runtime.utils

import com.crashlytics.android.Crashlytics

import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord

class CrashlyticsLogHandler : Handler() {


    override fun close() {

    }

    override fun flush() {

    }

    override fun publish(record: LogRecord?) {
        if (super.isLoggable(record) == false)
            return

        if (record != null) { // that check is never false, but not smart-casted by idea

            // SEVERE maps to E, WARNING to W, INFO and CONFIG to I, and FINE and FINER to D.
            // FINEST, ALL, OFF and custom levels all fall to V.
            val level = when {
                record.level == Level.SEVERE -> "E"
                record.level == Level.WARNING -> "W"
                record.level == Level.INFO || record.level == Level.CONFIG -> "I"
                record.level == Level.FINE || record.level == Level.FINER -> "D"
                else -> "V"
            }
            val logger = record.truncatedLoggerName()
            val message = record.checkedMessage
            // Only SEVERE records carry the full stack trace; lower levels add the shorter compact
            // info instead, each after a newline.
            val throwable =
                if (record.thrown == null) ""
                else {
                    if (Level.SEVERE == record.level)
                        "\n${record.thrown.stackTraceString}"
                    else
                        "\n${record.thrown.compactInfo}"
                }
            Crashlytics.log("$level/$logger $message$throwable")
        }
    }
}
