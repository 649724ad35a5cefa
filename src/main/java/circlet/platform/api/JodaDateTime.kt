/*
 * Exposes a Joda-Time DateTime and makes implementers comparable to one another.
 */
package circlet.platform.api

import org.joda.time.DateTime

public interface JodaDateTime : Comparable<JodaDateTime> {
    public val dateTime: DateTime
}
