/*
 * Maps day numbers to Weekday values, and Weekday to two-letter iCal codes and back.
 */
package circlet.platform.api

/**
 * Takes this % 7, so 8 gives MONDAY; a negative like -1 keeps remainder -1 and hits error.
 */
fun Int.weekday(): Weekday = when (this % 7) {
    0 -> Weekday.SUNDAY
    1 -> Weekday.MONDAY
    2 -> Weekday.TUESDAY
    3 -> Weekday.WEDNESDAY
    4 -> Weekday.THURSDAY
    5 -> Weekday.FRIDAY
    6 -> Weekday.SATURDAY
    else -> error("this % 7 = ${this % 7}")
}

fun weekdayToICal(weekday: Weekday): String = when (weekday) {
    Weekday.SUNDAY -> "SU"
    Weekday.MONDAY -> "MO"
    Weekday.TUESDAY -> "TU"
    Weekday.WEDNESDAY -> "WE"
    Weekday.THURSDAY -> "TH"
    Weekday.FRIDAY -> "FR"
    Weekday.SATURDAY -> "SA"
}

/**
 * Returns null for any other string, including lowercase such as "mo".
 */
fun iCalToWeekday(it: String): Weekday? = when (it) {
    "SU" -> Weekday.SUNDAY
    "MO" -> Weekday.MONDAY
    "TU" -> Weekday.TUESDAY
    "WE" -> Weekday.WEDNESDAY
    "TH" -> Weekday.THURSDAY
    "FR" -> Weekday.FRIDAY
    "SA" -> Weekday.SATURDAY
    else -> null
}
