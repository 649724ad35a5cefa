/*
 * Lists a member profile's absences as references to AbsenceRecord, held as an extension record of
 * TD_MemberProfile.
 */
package circlet.client.api

import circlet.platform.api.ExtRecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ProfileAbsencesRecord(
    override val id: String,
    val absences: List<Ref<AbsenceRecord>>
) : ExtRecord<TD_MemberProfile> {
    override val temporaryId: String? get() = null

    /**
     * Read from ProfileAbsencesArena on each access, so the arena id always equals that arena's
     * prefix.
     */
    override val arenaId: String
        get() = ProfileAbsencesArena.prefix
    override val archived: Boolean get() = false
}
