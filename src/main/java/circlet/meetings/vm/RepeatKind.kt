/*
 * Recurrence frequencies, each with a display text and a singular unit word.
 */
package circlet.meetings.vm

enum class RepeatKind(val text: String, val kind: String)
{
    Daily("Daily", "day"),
    Weekly("Weekly", "week"),
    Monthly("Monthly", "month"),
    Yearly("Yearly", "year")
}
