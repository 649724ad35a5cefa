/*
 * Declares a paged lookup of calendar event references for a profile.
 */
package circlet.client.api

import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.KDateTime

interface CalendarEvents {
    /**
     * Returns one batch of event references limited to the given kinds; both time bounds are
     * optional and default to null.
     */
    suspend fun profileCalendarEvents(
        batchInfo: BatchInfo,
        profileId: String,
        kinds: Array<CalendarEventKind>,
        startingAfter: KDateTime? = null,
        endingBefore: KDateTime? = null
    ) : Batch<CalendarEventRef>
}
