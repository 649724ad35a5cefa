/*
 * Describes the single-valued date field type, pairing the DATE tag with DateCFValue.
 * DateCFConstraint checks values under the same tag.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFTag
import circlet.client.api.fields.CFType
import circlet.platform.api.serialization.ApiSerializable
import kotlin.reflect.KClass

val dateCFTag = CFTag("DATE")

@ApiSerializable
class DateCFType : CFType(dateCFTag, "Date") {
    override fun cfValueKClass(): KClass<DateCFValue> = DateCFValue::class

    // New fields start as a null date, which DateCFValue counts as empty.
    override fun emptyValue(): DateCFValue = DateCFValue(null)

    override fun multivalued(): Boolean = false
}
