/*
 * Records the tags added to and removed from an issue; either list may be null.
 */
package circlet.planning

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class IssueTagsChangedDetails(
    val addedTags: List<Ref<PlanningTag>>?,
    val removedTags: List<Ref<PlanningTag>>?
) : IssueChangedM2Details
