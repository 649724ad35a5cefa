/*
 * Describes one DTO of the HTTP API: its fields, inheritance links held as references, extension
 * fields and optional deprecation. As a record it is never archived, has no temporary id and takes
 * its arena id from HA_DtoArena's prefix.
 */
package circlet.platform.api.httpApi

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class HA_Dto(
    override val id: String,
    val name: String,
    val fields: List<HA_Field>,
    val abstract: Boolean,
    val extends: Ref<HA_Dto>?,
    val implements: List<Ref<HA_Dto>>,
    val inheritors: List<Ref<HA_Dto>>,
    val extensionFields: List<HA_Field>,
    val deprecation: HA_Deprecation?
) : ARecord {
    override val archived: Boolean get() = false
    override val arenaId: String get() = HA_DtoArena.prefix
    override val temporaryId: String? get() = null
}
