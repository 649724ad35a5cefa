/*
 * Single arena of M2ChatReader records under prefix "m2-chreaders", which has no trailing
 * underscore.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object ChatReadersArena : Arena {
    override val prefix: String = "m2-chreaders"
    override val single: Boolean = true
    override val type: KClass<M2ChatReader> = M2ChatReader::class
}
