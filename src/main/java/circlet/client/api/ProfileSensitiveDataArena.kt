/*
 * Describes the arena for ProfileSensitiveDataRecord, with prefix "ppl-complete" and single set to
 * true.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object ProfileSensitiveDataArena : Arena {
    override val prefix: String get() = "ppl-complete"

    override val type: KClass<ProfileSensitiveDataRecord> get() = ProfileSensitiveDataRecord::class

    override val single: Boolean get() = true
}
