/*
 * Serializable membership content for a requested change; leave defaults to false, so passing only
 * the membership yields a non-leave request.
 */
package circlet.client.api.td

import circlet.client.api.TD_Membership
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class M2MembershipRequestedContent(membership: Ref<TD_Membership>, val leave: Boolean = false) : M2MembershipContent(membership)
