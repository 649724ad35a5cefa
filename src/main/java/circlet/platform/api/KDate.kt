/*
 * Holds a date as text; the minute difference truncates each instant to whole minutes before
 * subtracting.
 */
package circlet.platform.api

public data class KDate(public val formattedValue: String)

public fun KDateTime.minutesDifferenceAbs(other: KDateTime): Int =
    runtime.Math.abs((other.millis / 1_000L / 60L) - (millis / 1_000L / 60L)).toInt()
