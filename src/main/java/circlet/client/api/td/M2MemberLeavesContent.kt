/*
 * Serializable member content for a member leaving; it adds nothing beyond the inherited
 * reference.
 */
package circlet.client.api.td

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class M2MemberLeavesContent(member: Ref<TD_MemberProfile>) : M2MemberContent(member)
