/*
 * Records a change of an issue's status as references to the old and the new IssueStatus.
 */
package circlet.planning

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class IssueStatusChangedDetails(
    val oldStatus: Ref<IssueStatus>,
    val newStatus: Ref<IssueStatus>
) : IssueChangedM2Details
