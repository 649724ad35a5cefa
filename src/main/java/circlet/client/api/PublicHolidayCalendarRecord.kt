/*
 * Describes one holiday calendar as a record, with its name, location reference, event count and
 * nullable first and last dates, and ties it to the calendar arena.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.KDate
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public class PublicHolidayCalendarRecord(
    override val id: String,
    override val archived: Boolean,
    public val name: String,
    public val firstDate: KDate?,
    public val lastDate: KDate?,
    public val eventsCount: Int,
    public val location: Ref<TD_Location>
) : ARecord {
    /**
     * The arena id is read from the arena's prefix, so the record and its arena always agree, and
     * temporaryId is always null.
     */
    override val arenaId: String get() = PublicHolidayCalendarArena.prefix
    override val temporaryId: String? get() = null
}
