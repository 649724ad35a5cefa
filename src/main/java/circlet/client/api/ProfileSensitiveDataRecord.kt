/*
 * Holds a member profile's personal details (about text, avatar crop, gender and birthday) in
 * ProfileSensitiveDataArena; every detail is nullable, so any of them may be absent.
 */
package circlet.client.api

import circlet.common.people.Gender
import circlet.platform.api.ExtRecord
import circlet.platform.api.KDate
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ProfileSensitiveDataRecord(
    override val id: String,
    val about: String?,
    val avatarCropSquare: AvatarCropSquare?,
    val gender: Gender?,
    val birthday: KDate?
) : ExtRecord<TD_MemberProfile> {
    override val temporaryId: String? get() = null

    /**
     * Read from ProfileSensitiveDataArena on each access, so it always matches that arena's
     * prefix.
     */
    override val arenaId: String
        get() = ProfileSensitiveDataArena.prefix
    override val archived: Boolean get() = false
}
