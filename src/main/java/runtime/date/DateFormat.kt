package runtime.date

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Fixed date formats, with non-breaking spaces as in the other formatters of this package.
 */
enum class DateFormat(pattern: String) {
    /** "3 Mar 2021" */
    DAY_MONTH_AND_YEAR("d\u00a0MMM\u00a0yyyy"),

    /** "Mar 3" */
    MONTH_AND_DAY("MMM\u00a0d");

    val jodaTimeFormatter: DateTimeFormatter = DateTimeFormat.forPattern(pattern)
}
