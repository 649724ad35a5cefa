/*
 * Wraps a member profile reference as a direct-message contact. Its key is "user/" plus the
 * profile's username, and its content is a member entry built once with the p2p notification
 * defaults. Asking for a channel calls the m2 API to resolve the P2P channel for the profile's id.
 * Only the profile reference counts for equality and hashing.
 */
package circlet.m2.contacts.type

import circlet.client.api.ChannelTypeP2P
import circlet.client.api.M2ChannelContentInfo
import circlet.client.api.M2ChannelContentMember
import circlet.client.api.M2ChannelRecord
import circlet.client.api.NotificationDefaults
import circlet.client.api.ProfileAbsencesRecord
import circlet.client.api.ProfileMembershipRecord
import circlet.client.api.TD_MemberProfile
import circlet.client.api.englishFullName
import circlet.client.api.impl.m2
import circlet.m2.contacts.M2Contact
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve

/**
 * The default name resolves the profile when the object is built, so the reference must already be
 * resolvable at that point.
 */
class M2ContactProfile(
    val profile: Ref<TD_MemberProfile>,
    override val name: String = resolve(profile).englishFullName(),
    val absences: Ref<ProfileAbsencesRecord>?,
    val membership: Ref<ProfileMembershipRecord>?
) : M2Contact {

    override var target: String? = null
        private set

    /**
     * The content is built once, on first access, and toContent hands back that same instance
     * every time.
     */
    override val info by lazy {
        M2ChannelContentMember(profile, NotificationDefaults.p2p, absences, membership)
    }

    override val type = ChannelTypeP2P()

    override val key: String
        get() = profileContactKey(profile)

    override suspend fun toContent(client: KCircletClient): M2ChannelContentInfo {
        return info
    }

    override suspend fun createChannel(client: KCircletClient): Ref<M2ChannelRecord> = client.api.m2().resolveP2PChannel(profile.id)

    // The target is the id of the direct-message channel with this profile.
    override suspend fun target(client: KCircletClient): String = createChannel(client).id

    /**
     * Two contacts for the same profile are equal even if their names, absences or memberships
     * differ.
     */
    override fun equals(other: Any?): Boolean = other is M2ContactProfile && profile == other.profile

    override fun hashCode(): Int = profile.hashCode()
}

/**
 * For example, a profile whose username is "alice" gets the key "user/alice".
 */
fun profileContactKey(profile: Ref<TD_MemberProfile>): String = profileContactKey(resolve(profile))

fun profileContactKey(profile: TD_MemberProfile): String = "user/${profile.username}"
