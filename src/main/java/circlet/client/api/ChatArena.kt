/*
 * Non-single arena for ChannelItemRecord values, keyed by the "m2-items_" prefix.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object ChatArena : Arena {
    override val prefix: String = "m2-items_"
    override val type: KClass<ChannelItemRecord> = ChannelItemRecord::class
    override val single: Boolean
        get() = false
}
