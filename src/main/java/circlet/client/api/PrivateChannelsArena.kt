/*
 * Registers M2PrivateChannelRecord as the record type of a single-record arena whose fixed prefix
 * is "m2-private_".
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object PrivateChannelsArena : Arena {
    override val prefix: String = "m2-private_"
    override val type: KClass<M2PrivateChannelRecord> = M2PrivateChannelRecord::class
    override val single: Boolean = true
}
