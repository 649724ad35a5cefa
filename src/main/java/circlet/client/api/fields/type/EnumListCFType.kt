/*
 * Describes the multi-choice enum field. It reuses the ENUM tag, so the tag alone does not
 * separate it from EnumCFType; cfValueKClass and multivalued do.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFType
import circlet.client.api.fields.EnumValueData
import circlet.platform.api.serialization.ApiSerializable
import kotlin.reflect.KClass

@ApiSerializable
data class EnumListCFType(val values: List<EnumValueData>) : CFType(enumCFTag, "Enum (multiple values)") {

    override fun cfValueKClass(): KClass<EnumListCFValue> = EnumListCFValue::class

    /**
     * New fields start with an empty list.
     */
    override fun emptyValue(): EnumListCFValue = EnumListCFValue(emptyList())

    override fun multivalued(): Boolean = true
}
