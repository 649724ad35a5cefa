/*
 * Describes a record arena: its id prefix, the record class it holds and a single flag.
 */
package circlet.platform.api

import kotlin.reflect.KClass

interface Arena {
    val prefix: String
    val type: KClass<out ARecord>
    val single: Boolean
}
