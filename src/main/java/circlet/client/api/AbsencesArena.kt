/*
 * Registers AbsenceRecord under one fixed prefix. single is true, which matches the record's
 * constant arenaId.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object AbsencesArena : Arena {
    override val type: KClass<AbsenceRecord>
        get() = AbsenceRecord::class

    override val prefix: String
        get() = "abs-main"

    override val single: Boolean
        get() = true
}
