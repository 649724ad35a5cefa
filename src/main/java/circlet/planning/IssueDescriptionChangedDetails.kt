/*
 * Details recording the old and new text of an issue's description, where either may be null.
 */
package circlet.planning

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class IssueDescriptionChangedDetails(
        val oldDescription: String?,
        val newDescription: String?
) : IssueChangedM2Details
