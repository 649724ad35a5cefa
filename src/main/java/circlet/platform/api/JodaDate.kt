/*
 * Exposes a Joda-Time LocalDate and makes implementers comparable to one another.
 */
package circlet.platform.api

import org.joda.time.LocalDate

public interface JodaDate : Comparable<JodaDate> {
    public val date: LocalDate
}
