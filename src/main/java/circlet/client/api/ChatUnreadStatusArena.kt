/*
 * Single arena of M2UnreadStatus; ref builds a Ref with an empty id and the arena prefix, passing
 * along a resolver that may be null.
 */
package circlet.client.api

import circlet.platform.api.Arena
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import kotlin.reflect.KClass

object ChatUnreadStatusArena : Arena {
    override val prefix = "m2-status"
    override val single = true
    override val type: KClass<M2UnreadStatus> = M2UnreadStatus::class

    fun ref(resolver: RefResolver?): Ref<M2UnreadStatus> = Ref("", prefix, resolver)
}
