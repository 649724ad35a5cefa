/*
 * Converts a LocalDate to a Date at start of day in the JVM's default time zone.
 */
package runtime.utils

import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

fun LocalDate.date(): Date = Date.from(atStartOfDay(ZoneId.systemDefault()).toInstant())
