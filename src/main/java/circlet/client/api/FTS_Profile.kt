/*
 * Bundles an FTS_User, its snippets and a member profile Ref.
 */
package circlet.client.api

import circlet.platform.api.Ref

@Suppress("ClassName")
data class FTS_Profile(val profile: FTS_User, val snippets: Array<FTS_Snippet>, val member : Ref<TD_MemberProfile>)
