/*
 * Details for an issue-deletion event, adding nothing beyond the inherited canSkipSender default.
 */
package circlet.planning

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class IssueDeletedDetails : IssueChangedM2Details
