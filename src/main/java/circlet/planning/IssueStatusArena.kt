/*
 * Registers IssueStatus records under the "issue-status" prefix, which IssueStatus also returns as
 * its arena id.
 */
package circlet.planning

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object IssueStatusArena : Arena {
    override val single = true
    override val prefix: String = "issue-status"
    override val type: KClass<IssueStatus> = IssueStatus::class
}
