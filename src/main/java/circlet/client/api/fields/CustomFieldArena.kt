/*
 * Arena for CustomField records; arenaId prepends "cf-" to an extended type key, so key "x" gives
 * "cf-x".
 */
package circlet.client.api.fields

import circlet.platform.api.Arena
import circlet.platform.api.customFields.ExtendedType
import kotlin.reflect.KClass

object CustomFieldArena : Arena {
    override val prefix: String = "cf-"
    override val single: Boolean = false
    override val type: KClass<CustomField> = CustomField::class
    fun arenaId(extendedType: ExtendedType): String = prefix + extendedType.key
}
