/*
 * Channel content bound to a team reference, reporting the team channel type and allowing threads.
 * Its target is the reference id, and its match and name come from the resolved team.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable
import runtime.matchers.ClientMatcher

@ApiSerializable
class M2ChannelContentTeam(val team: Ref<TD_Team>, override val notificationDefaults: ChannelSpecificDefaults) : M2ChannelContentInfo, M2ChannelContactInfo {
    override fun channelType(): ChannelTypeTeam = ChannelTypeTeam()

    override val canHaveThreads: Boolean
        get() = true

    override fun target(): String? = team.id

    override fun match(matcher: ClientMatcher, resolver: RefResolver?): Boolean? = matcher.match(team.resolveWith(resolver).name)

    override fun name(resolver: RefResolver?, shouldPrefix: Boolean): String = team.resolveWith(resolver).name
}
