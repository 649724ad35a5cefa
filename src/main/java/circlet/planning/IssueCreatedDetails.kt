/*
 * Details for an issue-creation event, marked so that it is skipped in chat.
 */
package circlet.planning

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class IssueCreatedDetails : IssueChangedM2Details {
    override fun skipInChat(): Boolean = true
}
