package circlet.meetings.vm

/* minutes range of the day */
data class MinutesOfDayRange(
    val start: Int,
    val end: Int
)
