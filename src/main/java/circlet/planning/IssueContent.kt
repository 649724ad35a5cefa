/*
 * Holds an issue's description, chat channel reference and attachments as an extension record of
 * Issue, keyed by id and placed in an arena that depends on the project.
 */
package circlet.planning

import circlet.client.api.AttachmentInfo
import circlet.client.api.M2ChannelRecord
import circlet.platform.api.ExtRecord
import circlet.platform.api.Ref
import circlet.platform.api.annotations.HttpApiOmit
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class IssueContent(
        override val id: String,

        @HttpApiOmit
        val projectId: String,

        val description: String?,

        val channel: Ref<M2ChannelRecord>,

        val attachments: List<AttachmentInfo>
) : ExtRecord<Issue> {
    /**
     * Built by byProjectArenaId from projectId and IssueContentArena, which is why projectId is
     * kept even though the HTTP API omits it.
     */
    override val arenaId: String
        get() = byProjectArenaId(projectId, IssueContentArena)
    /**
     * Content records are never reported as archived and carry no temporary id.
     */
    override val archived: Boolean
        get() = false
    override val temporaryId: String?
        get() = null
}
