package circlet.platform.api

import platform.common.OrderedEnum

/**
 * Days of the week from Sunday: ordinal and orderNumber are both 0 for Sunday up to 6 for Saturday,
 * the numbering that [weekday] maps back.
 */
enum class Weekday(override val orderNumber: Int, val title: String) : OrderedEnum {
    SUNDAY(0, "sunday"),
    MONDAY(1, "monday"),
    TUESDAY(2, "tuesday"),
    WEDNESDAY(3, "wednesday"),
    THURSDAY(4, "thursday"),
    FRIDAY(5, "friday"),
    SATURDAY(6, "saturday")
}

/**
 * Same as [Int.weekday]: 0 and 7 are Sunday, so both this numbering and Joda's 1..7 fit.
 */
fun weekday(day: Int): Weekday = day.weekday()
