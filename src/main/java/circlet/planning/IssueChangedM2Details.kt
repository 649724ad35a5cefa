/*
 * Base for issue-change message details, whose canSkipSender returns true unless an implementer
 * overrides it.
 */
package circlet.planning

import circlet.client.api.M2ItemContentDetails

interface IssueChangedM2Details : M2ItemContentDetails {
    override fun canSkipSender(): Boolean = true
}
