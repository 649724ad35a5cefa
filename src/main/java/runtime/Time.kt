/*
 * Extensions building Joda-Time Durations from counts of milliseconds, seconds, minutes and hours,
 * plus a wall-clock timer for a block.
 */
package runtime

import org.joda.time.Duration

val Int.millis: Duration
    get() = this.toLong().millis

val Long.millis: Duration
    get() = Duration.millis(this)

val Long.seconds: Duration
    get() = (this * 1000L).millis

val Int.seconds: Duration
    get() = this.toLong().seconds

val Long.minutes: Duration
    get() = (this * 60L).seconds

val Int.minutes: Duration
    get() = this.toLong().minutes

val Int.minute: Duration
    get() = this.toLong().minutes

val Int.hours: Duration
    get() = (this * 60).minutes

fun measureTimeMs(block: ()->Unit): Double {
    val start = System.currentTimeMillis()
    block()
    // The result is in whole milliseconds, since it is a difference of currentTimeMillis values,
    // so the Double never has a fraction.
    return (System.currentTimeMillis()-start).toDouble()
}
