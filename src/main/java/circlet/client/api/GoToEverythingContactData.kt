/*
 * Serializable contact result with a match value, an email, a member profile reference and a
 * starred flag.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable data class GoToEverythingContactData(val match: Int, val email: String, val profile: Ref<TD_MemberProfile>, val starred: Boolean)
