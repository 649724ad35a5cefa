/*
 * Pairs a record reference with a calendar event kind, which callers use to narrow the reference's
 * type.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class CalendarEventRef(
    val ref: Ref<ARecord>,
    val kind: CalendarEventKind
)
