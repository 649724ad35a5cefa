/*
 * Converts platform time zones and located time zones into TimeZone display records, and formats
 * minute offsets as signed hour:minute text.
 */
@file:JvmName("TimeZoneKt")

package circlet.common

import circlet.client.api.TD_LocationWithTimeZone
import circlet.platform.api.ATimeZone
import kotlin.math.abs

/**
 * The display label is the last id segment. The other segments, minus "Etc", are joined with
 * commas, so "Etc/UTC" gives "UTC" and an empty extra label.
 */
fun ATimeZone.toTimeZone(): TimeZone {
    val components = id.toTimeZoneComponents()
    return TimeZone(
        id,
        components.first(),
        components.drop(1).takeIf { it.isNotEmpty() }?.filterNot { it == "Etc" }?.joinToString() ?: "",
        this
    )
}

fun TD_LocationWithTimeZone.toTimeZone(): TimeZone =
    TimeZone(id, name, timezone.id.toTimeZoneComponents().joinToString(prefix = " - "), timezone.zone)

// "Europe/London".toTimeZoneComponents() = ["London", "Europe"]
private fun String.toTimeZoneComponents(): List<String> = replace('_', ' ').split('/').asReversed()

/**
 * The offset is in minutes. 330 gives "+05:30". -90 gives hours -1 and minutes 30, so "−01:30"
 * with a Unicode minus.
 */
fun offset(offset: Int): String {
    val hours = offset / 60
    val minutes = abs(offset % 60) ; val minutesText = if(minutes>0){minutes.toString().padStart(2, '0')} else {"00"}
    return when {
        offset >= 0 -> when   { hours >= 10 -> "+$hours:$minutesText" ; else ->   "+0$hours:$minutesText" }
        else       -> when { hours <= -10 -> "\u2212${-hours}:$minutesText" ; else -> "\u22120${-hours}:$minutesText" }
    }
}
