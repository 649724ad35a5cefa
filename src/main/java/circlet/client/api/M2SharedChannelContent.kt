/*
 * Serializable content for a shared channel: name, group, access, description, notification
 * defaults, optional teams and edit flag. It always allows threads, reports a shared channel type,
 * and returns the group as its target.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable

/**
 * Content of m2 channel.
 * @param membersCounter count of members
 */
@ApiSerializable
class M2SharedChannelContent(
    val name: String,
    val group: String,
    val access: M2.Access,
    val description: String,
    @Deprecated("replaced with subscribers counter")
    val membersCounter: Int,
    override val notificationDefaults: ChannelSpecificDefaults,
    val teams: List<Ref<TD_Team>>?,
    val canEdit: Boolean?
) : M2ChannelContentInfo, M2ChannelContactInfo {
    override val canHaveThreads: Boolean
        get() = true

    override fun channelType(): ChannelTypeShared = ChannelTypeShared()

    override fun target(): String = group

    /**
     * The resolver is ignored. With shouldPrefix true, the name "dev" becomes "#dev", and
     * otherwise it is returned unchanged.
     */
    override fun name(resolver: RefResolver?, shouldPrefix: Boolean): String = (if (shouldPrefix) "#" else "") + name
}
