/*
 * Serializable cached team record that forms a tree through its optional parent reference, with an
 * optional email list and an optional disbanded flag and date.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.CachedRecord
import circlet.platform.api.JodaDate
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class TD_Team(
    override val id: String,
    val name: String,
    val description: String,
    val parent: Ref<TD_Team>?,
    val emails: Array<String>?,
    @Deprecated("remove it")
    val channelId: String?,
    override val archived: Boolean,
    val disbanded: Boolean?,
    val disbandedAt: JodaDate?
) : ARecord, CachedRecord {

    /**
     * Fixed at null, so a team never reports a temporary id.
     */
    override val temporaryId: String? = null

    /**
     * Ties every team to TeamArena, whose prefix is "Team".
     */
    override val arenaId: String
        get() = TeamArena.prefix
}
