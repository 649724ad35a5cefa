/*
 * Describes the arena for ProfileContactsRecord, with prefix "ppl-contact" and single set to true.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object ProfileContactsArena : Arena {
    override val prefix: String get() = "ppl-contact"
    override val type: KClass<ProfileContactsRecord> get() = ProfileContactsRecord::class
    override val single: Boolean get() = true
}
