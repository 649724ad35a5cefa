/*
 * Definition of one custom field for an extended type: its key, value type, optional constraint,
 * access level, default value and position among the others.
 */
package circlet.client.api.fields

import circlet.platform.api.ARecord
import circlet.platform.api.customFields.ExtendedType
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class CustomField(
    val extendedType: ExtendedType,
    override val id: String,
    val name: String,
    val key: String,
    val type: CFType,
    val constraint: CFConstraint?,
    val required: Boolean,
    val `private`: Boolean,
    val access: AccessType?,
    val defaultValue: CFValue,
    val order: Int,
    override val archived: Boolean = false
) : ARecord {
    /**
     * Computed on every read from the extended type, so all fields of one type share a single
     * arena id, "cf-" plus the type key.
     */
    override val arenaId: String
        get() = CustomFieldArena.arenaId(extendedType)

    override val temporaryId: String?
        get() = null

}
