/*
 * Base content details holding one membership reference, open so event-specific variants can
 * extend it.
 */
package circlet.client.api.td

import circlet.client.api.M2ItemContentDetails
import circlet.client.api.TD_Membership
import circlet.platform.api.Ref

open class M2MembershipContent(val membership: Ref<TD_Membership>) : M2ItemContentDetails
