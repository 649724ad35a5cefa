/*
 * Channel content for a one-to-one conversation with a member, reporting the peer-to-peer channel
 * type and allowing threads. Its match and display name come from the resolved member profile, and
 * it also holds optional absence and team references.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable
import runtime.matchers.ClientMatcher

@ApiSerializable
class M2ChannelContentMember(
    val member: Ref<TD_MemberProfile>,
    override val notificationDefaults: ChannelSpecificDefaults,
    val memberAbsences: Ref<ProfileAbsencesRecord>?,
    val memberTeams: Ref<ProfileMembershipRecord>?
) : M2ChannelContentInfo, M2ChannelContactInfo {
    override fun channelType(): ChannelTypeP2P = ChannelTypeP2P()

    override val canHaveThreads: Boolean
        get() = true

    /**
     * Returns no target id, unlike the location and team contents, which return their reference
     * id.
     */
    override fun target(): String? = null

    override fun match(matcher: ClientMatcher, resolver: RefResolver?): Boolean? = member.resolveWith(resolver).match(matcher.text)

    override fun name(resolver: RefResolver?, shouldPrefix: Boolean): String = member.resolveWith(resolver).englishFullName()
}
