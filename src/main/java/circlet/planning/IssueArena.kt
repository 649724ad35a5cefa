/*
 * Arena descriptor that binds Issue records to the "issue_" prefix and is marked not single.
 */
package circlet.planning

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object IssueArena : Arena {
    override val prefix: String = "issue_"
    override val type: KClass<Issue> = Issue::class
    override val single: Boolean = false
}
