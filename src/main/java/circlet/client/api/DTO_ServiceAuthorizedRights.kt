/*
 * Bundles a member profile reference and timestamp for the authorization with two DTO_Rights
 * values, the granted rights and the rejected ones.
 */
package circlet.client.api

import circlet.platform.api.KDateTime
import circlet.platform.api.Ref

data class DTO_ServiceAuthorizedRights(
    val authorizedBy: Ref<TD_MemberProfile>,
    val authorizedAt: KDateTime,
    val rights: DTO_Rights,
    val rejected: DTO_Rights
)
