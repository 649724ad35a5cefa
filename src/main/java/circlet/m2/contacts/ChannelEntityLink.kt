/*
 * Links an entity to a channel type, with a target that can be resolved through a client.
 */
package circlet.m2.contacts

import circlet.client.api.ChannelType
import circlet.platform.client.KCircletClient

interface ChannelEntityLink {
    val target: String?
    val type: ChannelType
    suspend fun target(client: KCircletClient): String?
}
