/*
 * Holds a fixed channel type and target; the suspend lookup returns the stored target without
 * using the client.
 */
package circlet.settings

import circlet.client.api.ChannelType
import circlet.m2.contacts.ChannelEntityLink
import circlet.platform.client.KCircletClient

data class SimpleChannelEntityLink(
    override val type: ChannelType,
    override val target: String,
) : ChannelEntityLink {
    override suspend fun target(client: KCircletClient): String? = target
}
