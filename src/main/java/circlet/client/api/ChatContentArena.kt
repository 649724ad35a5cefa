/*
 * Non-single arena for M2ChannelContentRecord values; its single flag is false, unlike
 * ChatReadersArena and ChatUnreadStatusArena.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object ChatContentArena : Arena {
    override val prefix: String = "m2-content_"
    override val type: KClass<M2ChannelContentRecord> = M2ChannelContentRecord::class
    override val single: Boolean
        get() = false
}
