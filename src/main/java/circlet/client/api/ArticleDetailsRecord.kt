/*
 * Holds optional context for an article: a meeting, a team, a location and a deprecated project,
 * each nullable, as an extension filed in the ArticleDetails arena.
 */
package circlet.client.api

import circlet.platform.api.ExtRecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

/**
 * Event, team and location are references, while project is embedded as a full object rather than
 * a Ref.
 */
@ApiSerializable
class ArticleDetailsRecord(
    override val id: String,
    override val archived: Boolean,
    val event: Ref<MeetingRecord>?,
    val team: Ref<TD_Team>?,
    @Deprecated("This field is no longer used.")
    val project: PR_Project?,
    val location: Ref<TD_Location>?
) : ExtRecord<ArticleRecord> {
    /**
     * Taken from ArticleDetailsArena, so record and arena agree on one prefix.
     */
    override val arenaId: String
        get() = ArticleDetailsArena.prefix

    override val temporaryId: String?
        get() = null
}
