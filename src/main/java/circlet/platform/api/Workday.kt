/*
 * Data class for one weekday's working flag and hours count.
 */
package circlet.platform.api

data class Workday(
    val weekday: String,
    val working: Boolean,
    val hours: Int
)
