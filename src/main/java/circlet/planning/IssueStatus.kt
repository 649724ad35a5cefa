/*
 * Holds one issue status as a serializable record. Its arena id comes from
 * IssueStatusArena.prefix, and it never reports a temporary id.
 */
package circlet.planning

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class IssueStatus(
    override val id: String,
    override val archived: Boolean,
    val name: String,
    val resolved: Boolean,
    val color: String
) : ARecord {
    override val temporaryId: String?
        get() = null
    override val arenaId: String
        get() = IssueStatusArena.prefix
}
