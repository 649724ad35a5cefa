/*
 * Serializable contact and content info for the obsolete channel type, with no notification
 * defaults and no target, keeping the other contact defaults.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class M2ChannelContactObsolete : M2ChannelContactInfo, M2ChannelContentInfo {
    override fun channelType(): ChannelTypeObsolete = ChannelTypeObsolete()

    override val notificationDefaults: ChannelSpecificDefaults? get() = null

    override fun target(): String? = null
}
