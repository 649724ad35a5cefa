/*
 * Serializable change details holding an issue's previous and new assignee references, either of
 * which may be null.
 */
package circlet.planning

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class IssueAssigneeChangedDetails(
    val oldAssignee: Ref<TD_MemberProfile>?,
    val newAssignee: Ref<TD_MemberProfile>?
) : IssueChangedM2Details
