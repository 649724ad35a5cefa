/*
 * Registers AbsenceReasonRecord under one fixed prefix. single is true, which matches the record's
 * arenaId returning that same prefix for every instance.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object AbsenceReasonsArena : Arena {
    override val type: KClass<AbsenceReasonRecord>
        get() = AbsenceReasonRecord::class

    override val prefix: String
        get() = "abs-reasons"

    override val single: Boolean
        get() = true
}
