/*
 * Resolves a username to mention data by asking the server's team directory for the profile
 * reference and resolving it, rather than reading a local arena.
 */
package circlet.m2.mentions

import circlet.client.api.TD_MemberProfile
import circlet.client.api.englishFullName
import circlet.client.api.impl.teamDirectory
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve

class UserMentionResolver(val client: KCircletClient) : MentionResolver {
    override fun resolveSync(name: String): MentionData? {
        return null
    }

    override suspend fun resolve(username: String): MentionData? {
        val dir = client.api.teamDirectory()
        // The inner return exits resolve directly because let is inline; a missing profile or a
        // reference that does not resolve yields null.
        return dir.profileByUsername(username)?.let { ref ->
            val resolved = ref.resolve() as TD_MemberProfile?
            return resolved?.let { profile -> MentionData(this.serverType,
                                                          profile.id,
                                                          profile.username,
                                                          profile.englishFullName()) }
        }
    }

    override val serverType: String = "p"
}
