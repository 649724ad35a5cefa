package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

/**
 * Two fields may be null: the matched language name and the current absence.
 */
@ApiSerializable
data class GoToEverythingProfileData(
    val match: Int,
    val profile: Ref<TD_MemberProfile>,
    val membership: Ref<ProfileMembershipRecord>,
    val maxMatchedLanguageName: TD_ProfileLanguage?,
    val maxMatchedUsername: Boolean, // T if the profile's username is matched with the query
    val currentAbsence: Ref<AbsenceRecord>?,
    val starred: Boolean
)
