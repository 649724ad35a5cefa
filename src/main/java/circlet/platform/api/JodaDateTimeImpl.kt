/*
 * Inline wrapper over a DateTime; ordering follows Joda's instant comparison of the wrapped
 * values.
 */
package circlet.platform.api

import org.joda.time.DateTime

public inline class JodaDateTimeImpl(public override val dateTime: DateTime) : JodaDateTime {
    public override fun compareTo(other: JodaDateTime): Int = dateTime.compareTo(other.dateTime)
}
