/*
 * Describes the single-valued string field type, pairing the string tag with StringCFValue and
 * using a null string as its empty value.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFType
import circlet.platform.api.serialization.ApiSerializable
import kotlin.reflect.KClass

@ApiSerializable
public class StringCFType : CFType(stringCFTag, "String") {
    override fun cfValueKClass(): KClass<StringCFValue> = StringCFValue::class
    override fun emptyValue(): StringCFValue = StringCFValue(null)
    override fun multivalued(): Boolean = false
}
