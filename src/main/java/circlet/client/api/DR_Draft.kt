/*
 * Carries a draft's text, sharing state and optional links to other records, and derives its
 * access level and a display title from its fields.
 */
package circlet.client.api

import circlet.platform.api.KDateTime
import circlet.platform.api.Ref

data class DR_Draft(
    val id: String,
    val title: String,
    val text: String,
    val modified: KDateTime,
    val published: Ref<ArticleRecord>?,
    val shared: Boolean,
    val accessOrdinal: Int,
    val team: Ref<TD_Team>?,
    val project : PR_Project?,
    val location: Ref<TD_Location>?,
    val calendarEvent: Boolean,
    val meeting: Ref<MeetingRecord>?,
    val version: Long?
) {

    /**
     * Looks up the DraftAccess constant by position, so an accessOrdinal outside its range throws.
     */
    fun accessLevel(): DraftAccess =
        DraftAccess.values()[accessOrdinal]

    fun notEmptyTitle(): String =
        title
        .takeIf { it.isNotEmpty() } ?: "Untitled"
}
