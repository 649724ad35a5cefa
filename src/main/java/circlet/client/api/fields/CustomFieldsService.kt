/*
 * Remote API managing custom field definitions per extended type: creating, updating, removing,
 * archiving, restoring, listing and reordering them, plus listing the extended types themselves.
 */
package circlet.client.api.fields

import circlet.platform.api.Ref
import circlet.platform.api.annotations.OldHttpApi
import circlet.platform.api.annotations.OldRestMethod
import circlet.platform.api.annotations.RESTMethodKind.*
import circlet.platform.api.customFields.ExtendedType

@OldHttpApi
interface CustomFieldsService {

    @OldRestMethod(CREATE, "")
    suspend fun createCustomField(extendedType: ExtendedType, name: String?, key: String?, type: CFType, constraint: CFConstraint?, required: Boolean, isPrivate: Boolean, access: AccessType, defaultValue: CFValue): Ref<CustomField>

    /**
     * The id is the combined form that buildCFID produces, which is how the extension wrappers
     * call it; every other parameter is optional and defaults to null.
     */
    @OldRestMethod(UPDATE, "")
    suspend fun updateCustomField(id: String, name: String? = null, key: String? = null, constraint: CFConstraint? = null, required: Boolean? = null, isPrivate: Boolean? = null, access: AccessType? = null, defaultValue: CFValue? = null, enumValues: List<EnumValueData>? = null)

    @OldRestMethod(DELETE, "")
    suspend fun removeCustomField(id: String)

    @OldRestMethod(CREATE, "archive")
    suspend fun archiveCustomField(id: String)

    @OldRestMethod(CREATE, "restore")
    suspend fun restoreCustomField(id: String)

    @OldRestMethod(QUERY, "")
    suspend fun customFields(extendedType: ExtendedType, withArchived: Boolean = false): List<Ref<CustomField>>

    /**
     * Unlike every other member of this interface, this one carries no OldRestMethod annotation.
     */
    suspend fun reorderCustomField(extendedType: ExtendedType, customFieldOrder: List<String>)

    @OldRestMethod(QUERY, "extendedTypes")
    suspend fun extendedTypes(): List<ExtendedType>
}
