/*
 * Names subscriber counter arenas by channel type prefix and target, and splits such ids back into
 * those two parts.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object ChannelSubscribersCounterArena : Arena {
    override val prefix = "channel-counter_"
    override val type: KClass<ChannelSubscribersCounter> = ChannelSubscribersCounter::class
    override val single = false

    fun arenaId(typePrefix: String, target: String) = "$prefix$typePrefix" + "_" + target

    fun prefixTarget(arenaId: String): Pair<String, String> {
        val stripped = arenaId.removePrefix(prefix)
        // Splits at the first underscore after the prefix, so "channel-counter_team_x_y" yields
        // ("team", "x_y").
        return stripped.substringBefore("_") to stripped.substringAfter("_")
    }
}
