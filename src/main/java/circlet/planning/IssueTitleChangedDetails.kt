/*
 * Records a change of an issue's title as the old and new strings.
 */
package circlet.planning

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class IssueTitleChangedDetails(
    val oldTitle: String,
    val newTitle: String
) : IssueChangedM2Details
