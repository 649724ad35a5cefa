/*
 * Declares a non-single arena holding ChannelPreferences, whose arena ids add a channel type
 * prefix to its own prefix.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object ChannelPreferencesArena : Arena {
    override val prefix = "channel-prefs_"
    override val type: KClass<ChannelPreferences> = ChannelPreferences::class
    override val single = false

    /**
     * For example, typePrefix "team" gives "channel-prefs_team".
     */
    fun arenaId(typePrefix: String) = "$prefix$typePrefix"
}
