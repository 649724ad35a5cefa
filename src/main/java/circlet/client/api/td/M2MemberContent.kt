/*
 * Base content details holding a single member profile reference, open for subclassing.
 */
package circlet.client.api.td

import circlet.client.api.M2ItemContentDetails
import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Ref

open class M2MemberContent(val member: Ref<TD_MemberProfile>) : M2ItemContentDetails
