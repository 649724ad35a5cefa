/*
 * Arena for CustomFieldsRecord values, keyed per extended type like CustomFieldArena but with the
 * "cfr-" prefix, so ids from the two arenas differ.
 */
package circlet.client.api.fields

import circlet.platform.api.Arena
import circlet.platform.api.customFields.ExtendedType
import kotlin.reflect.KClass

object CustomFieldRecordArena : Arena {
    override val prefix: String = "cfr-"
    override val single: Boolean = false
    override val type: KClass<CustomFieldsRecord> = CustomFieldsRecord::class
    fun arenaId(extendedType: ExtendedType): String = prefix + extendedType.key
}
