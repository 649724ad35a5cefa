/*
 * Inline wrapper over a LocalDate; ordering follows the wrapped dates.
 */
package circlet.platform.api

import org.joda.time.LocalDate

public inline class JodaDateImpl(public override val date: LocalDate) : JodaDate {
    public override fun compareTo(other: JodaDate): Int = date.compareTo(other.date)
}
