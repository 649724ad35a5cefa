/*
 * Ties a channel to one issue and serves as both its content info and its contact info. The target
 * is the issue id, while the name and the read-only check both resolve the issue first.
 */
package circlet.planning

import circlet.client.api.ChannelSpecificDefaults
import circlet.client.api.ChannelType
import circlet.client.api.M2ChannelContactInfo
import circlet.client.api.M2ChannelContentInfo
import circlet.client.api.ProjectKey
import circlet.client.api.resolveWithOrNull
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class M2ChannelIssueInfo(
    val projectKey: ProjectKey? = null,
    val issue: Ref<Issue>,
    override val notificationDefaults: ChannelSpecificDefaults
) : M2ChannelContentInfo, M2ChannelContactInfo {
    override fun channelType(): ChannelType = IssueChannelType()

    override fun target(): String = issue.id

    override fun name(resolver: RefResolver?, shouldPrefix: Boolean): String? {
        val i = issue.resolveWithOrNull(resolver)
        return if (i != null) {
            val pk = projectKey
            // A null projectKey yields null even when the issue resolves. Otherwise the result
            // reads "<issue id>: <title>", with the id built from the issue number.
            pk?.toIssueId(i.number)?.let { ki -> "$ki: ${i.title}" }
        } else null

    }

    override fun isReadOnly(resolver: RefResolver): Boolean {
        // An issue that cannot be resolved counts as writable. Only a resolved, archived issue
        // makes the channel read-only.
        return issue.resolveWithOrNull(resolver)?.archived == true
    }
}
