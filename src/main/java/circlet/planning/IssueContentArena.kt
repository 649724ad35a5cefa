/*
 * Describes the arena that holds IssueContent records: prefix "issue-c_", record type
 * IssueContent, and single set to false.
 */
package circlet.planning

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object IssueContentArena : Arena {
    override val prefix: String = "issue-c_"
    override val type: KClass<IssueContent> = IssueContent::class
    override val single: Boolean = false
}
