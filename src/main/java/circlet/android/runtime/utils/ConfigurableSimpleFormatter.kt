/*
 * Formats java.util.logging records by filling a format string, given by the caller, with
 * positional arguments.
 */
package circlet.android.runtime.utils

import java.util.Date
import java.util.logging.Formatter
import java.util.logging.LogRecord

/**
 * The format string receives, in order, the record date, the source, the logger name, the
 * localised level name, the formatted message and the stack trace text, so it can address them as
 * %1$ to %6$.
 */
class ConfigurableSimpleFormatter(private val format: String) : Formatter() {


    override fun format(record: LogRecord?): String {
        if (record == null) return "~ No record ~"

        // The source is "class method" when both are known, the class alone when the method is
        // missing, and otherwise the logger name.
        val source = if (record.sourceClassName != null) {
            var result = record.sourceClassName
            if (record.sourceMethodName != null) {
                result += " " + record.sourceMethodName
            }
            result
        } else {
            record.loggerName
        }

        val message = formatMessage(record)
        // This is empty when there is no exception; otherwise it starts with a newline so the
        // trace begins on its own line.
        val throwable =
            if (record.thrown == null) "" else "\n" + record.thrown.stackTraceString

        return String.format(
            format,
            Date(record.millis),
            source,
            record.loggerName,
            record.level.localizedName,
            message,
            throwable
        )
    }
}
