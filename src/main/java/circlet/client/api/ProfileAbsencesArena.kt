/*
 * Describes the arena for ProfileAbsencesRecord: prefix "ppl-cur-abs" and single set to true, with
 * each value returned by a getter.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object ProfileAbsencesArena : Arena {
    override val prefix: String
        get() = "ppl-cur-abs"

    override val type: KClass<ProfileAbsencesRecord>
        get() = ProfileAbsencesRecord::class

    override val single: Boolean
        get() = true
}
