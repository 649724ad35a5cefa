/*
 * Private project entry: key, name, an access-allowed flag and admin member references.
 */
package circlet.client.api

import circlet.platform.api.Ref

data class PR_PrivateProject(
    val key: ProjectKey,
    val name: String,
    val accessAllowed: Boolean,
    val admins: List<Ref<TD_MemberProfile>>
)
