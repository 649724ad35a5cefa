/*
 * A revision author as a name, empty by default, plus an optional member profile reference.
 */
package circlet.client.api

import circlet.platform.api.Ref

data class RevisionAuthor(
    val authorName: String = "",
    val profile: Ref<TD_MemberProfile>? = null
)
