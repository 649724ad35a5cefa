package circlet.client.api

import circlet.platform.api.AccessRecord
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref

/**
 * Immutable record of an authentication session: the owner profile reference, creation and expiry
 * times, the last access (null when none is present) and a current flag.
 */
data class ES_AuthenticationSession(
    val id: String,
    val profile: Ref<TD_MemberProfile>,
    val created: KDateTime,
    val expires: KDateTime,
    val lastAccess: AccessRecord?,
    val current: Boolean
)
