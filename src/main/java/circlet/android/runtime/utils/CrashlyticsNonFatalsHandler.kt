/*
 * Reports SEVERE logging records to Crashlytics as non-fatal exceptions and ignores every other
 * level.
 */
package circlet.android.runtime.utils

import com.crashlytics.android.Crashlytics

import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord

class CrashlyticsNonFatalsHandler : Handler() {
    override fun close() {
    }

    override fun flush() {
    }

    override fun publish(record: LogRecord?) {

        if (record == null)
            return

        if (Level.SEVERE != record.level)
            return

        // A record without an exception gets a new Throwable made from its raw message, so the
        // reported stack trace points to this handler.
        val throwable = record.thrown ?: Throwable(record.message)

        Crashlytics.logException(throwable)
    }
}
