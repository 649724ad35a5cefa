/*
 * Singleton arena that binds M2PublicChannelRecord to its prefix and sets single to true.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object PublicChannelsArena : Arena {
    override val prefix = "m2-public_"

    override val type: KClass<M2PublicChannelRecord> = M2PublicChannelRecord::class

    override val single: Boolean = true
}
