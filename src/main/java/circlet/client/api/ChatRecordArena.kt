/*
 * Non-single arena of M2ChannelRecord entries, prefixed "m2-record_"; single is a getter that
 * returns false.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object ChatRecordArena : Arena {
    override val prefix: String = "m2-record_"
    override val type: KClass<M2ChannelRecord> = M2ChannelRecord::class
    override val single: Boolean
        get() = false
}
