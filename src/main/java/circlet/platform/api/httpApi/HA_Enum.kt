/*
 * Describes an HTTP API enum by name and list of values; as a record it is never archived, has no
 * temporary id and uses HA_EnumArena's prefix.
 */
package circlet.platform.api.httpApi

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class HA_Enum(
    override val id: String,
    val name: String,
    val values: List<String>,
    val deprecation: HA_Deprecation?
) : ARecord {
    override val archived: Boolean get() = false
    override val arenaId: String get() = HA_EnumArena.prefix
    override val temporaryId: String? get() = null
}
