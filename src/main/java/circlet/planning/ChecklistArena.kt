/*
 * Arena descriptor that binds Checklist records to the "c-list_" prefix and is marked not single.
 */
package circlet.planning

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object ChecklistArena : Arena {
    override val prefix: String = "c-list_"
    override val type: KClass<Checklist> = Checklist::class
    override val single: Boolean = false
}
