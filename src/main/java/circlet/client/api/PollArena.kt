/*
 * Registers PollRecord as a non-single arena whose ids start with POLL_ARENA_PREFIX. arenaId joins
 * that prefix and the id with no separator.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.Arena
import kotlin.reflect.KClass

@Suppress("MemberVisibilityCanBePrivate")
object PollArena : Arena {

    override val single: Boolean = false

    override val type: KClass<out ARecord> = PollRecord::class

    override val prefix: String = POLL_ARENA_PREFIX

    fun arenaId(id: String) = "$POLL_ARENA_PREFIX$id"

}
