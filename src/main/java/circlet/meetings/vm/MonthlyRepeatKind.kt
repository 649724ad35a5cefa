/*
 * Ways a monthly repeat is anchored: by date, by weekday, or last weekday.
 */
package circlet.meetings.vm

enum class MonthlyRepeatKind {
    OnDate,
    OnFirstWeekday,
    OnLastWeekday
}
