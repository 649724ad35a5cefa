/*
 * Serializable member content for a member joining; it only forwards the reference to its base.
 */
package circlet.client.api.td

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class M2MemberJoinsContent(member: Ref<TD_MemberProfile>) : M2MemberContent(member)
