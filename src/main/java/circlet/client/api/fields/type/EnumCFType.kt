/*
 * Describes a single-choice enum field that carries its option list in values. It pairs the ENUM
 * tag with EnumCFValue, and new fields start with no option chosen.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFTag
import circlet.client.api.fields.CFType
import circlet.client.api.fields.EnumValueData
import circlet.platform.api.serialization.ApiSerializable
import kotlin.reflect.KClass

val enumCFTag = CFTag("ENUM")

@ApiSerializable
data class EnumCFType(val values: List<EnumValueData>) : CFType(enumCFTag, "Enum") {

    override fun cfValueKClass(): KClass<EnumCFValue> = EnumCFValue::class

    override fun emptyValue(): EnumCFValue = EnumCFValue(null)

    override fun multivalued(): Boolean = false
}
