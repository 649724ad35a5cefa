/*
 * Channel content for a named private channel, known only by its stored name and with no target
 * id.
 */
package circlet.client.api

import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class M2ChannelContentNamedPrivateChannel(
    val name: String,
    override val notificationDefaults: ChannelSpecificDefaults?
) : M2ChannelContentInfo, M2ChannelContactInfo {

    override fun channelType(): ChannelTypeNamedPrivate = ChannelTypeNamedPrivate()

    override fun target(): String? = null

    /**
     * With shouldPrefix true, a name "team" becomes "#team"; otherwise the name is returned
     * unchanged.
     */
    override fun name(resolver: RefResolver?, shouldPrefix: Boolean): String = "${if (shouldPrefix) "#" else ""}$name"
}
