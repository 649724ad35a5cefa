/*
 * Serializable, cacheable profile record for a person: username, name, avatars, languages, archive
 * and not-a-member flags, and joining and leaving dates. Its arena id is always the people arena
 * prefix, and it never has a temporary id. Equality and hashing are written by hand over all
 * thirteen constructor properties, so two profiles are equal only when every field matches, not
 * just when the ids match.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.CachedRecord
import circlet.platform.api.JodaDateTime
import circlet.platform.api.KDate
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class TD_MemberProfile(
        override val id: String,
        val username: String,
        val name: TD_ProfileName,
        val speaksEnglish: Boolean,
        val smallAvatar: String?,
        val avatar: String?,
        val profilePicture: String?,
        val languages: List<TD_ProfileLanguage>,
        override val archived: Boolean,
        val notAMember: Boolean,
        val joined: KDate?,

        @Deprecated("use activeTill instead")
        val left: KDate?,

        val leftAt: JodaDateTime?
) : ARecord, CachedRecord {
    /**
     * Computed on each read rather than stored, unlike temporaryId below.
     */
    override val arenaId: String
        get() = PeopleArena.prefix
    override val temporaryId: String? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes instead of using an is-check means an instance of any subclass
        // never equals a plain TD_MemberProfile, which keeps equals symmetric.
        if (other?.javaClass != this.javaClass) return false
        val that = other as TD_MemberProfile
        if (id != that.id) return false
        if (username != that.username) return false
        if (name != that.name) return false
        if (speaksEnglish != that.speaksEnglish) return false
        if (smallAvatar != that.smallAvatar) return false
        if (avatar != that.avatar) return false
        if (profilePicture != that.profilePicture) return false
        if (languages != that.languages) return false
        if (archived != that.archived) return false
        if (notAMember != that.notAMember) return false
        if (joined != that.joined) return false
        // The deprecated left date still takes part in equality alongside leftAt.
        if (left != that.left) return false
        if (leftAt != that.leftAt) return false
        return true
    }

    /**
     * Combines the same thirteen fields as equals, in the same order, with the multiply-by-31
     * scheme, so equal profiles always hash alike; each null optional field contributes 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + username.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + speaksEnglish.hashCode()
        result = 31 * result + (smallAvatar?.hashCode() ?: 0)
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + (profilePicture?.hashCode() ?: 0)
        result = 31 * result + languages.hashCode()
        result = 31 * result + archived.hashCode()
        result = 31 * result + notAMember.hashCode()
        result = 31 * result + (joined?.hashCode() ?: 0)
        result = 31 * result + (left?.hashCode() ?: 0)
        result = 31 * result + (leftAt?.hashCode() ?: 0)
        return result
    }
}
