/*
 * Declares the server call that alters a draft and yields the updated draft as a Deferred;
 * DraftSaveController passes each DraftChange field here and awaits the result.
 */
package circlet.draft

import circlet.client.api.DR_Draft
import circlet.platform.api.KDateTime
import circlet.platform.api.KOption
import kotlinx.coroutines.Deferred

interface DraftSaveHelper {
    fun alterDraftAsync(
        id: String,
        title: String?,
        text: String?,
        textVersion: KOption<Long?>,
        location: KOption<String?>,
        team: KOption<String?>,
        calendarEvent: Boolean?,
        start: KDateTime?,
        end: KDateTime?,
        timezone: KOption<String?>,
        rooms: Array<String>?,
        allDay: Boolean?
    ): Deferred<DR_Draft>
}
