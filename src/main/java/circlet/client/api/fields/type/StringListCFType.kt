/*
 * Describes the multi-valued string field type, which shares the string tag with StringCFType,
 * maps to StringListCFValue and starts from an empty list.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFType
import circlet.platform.api.serialization.ApiSerializable
import kotlin.reflect.KClass

@ApiSerializable
public class StringListCFType : CFType(stringCFTag, "String (multiple values)") {
    public override fun cfValueKClass(): KClass<StringListCFValue> = StringListCFValue::class
    public override fun emptyValue(): StringListCFValue = StringListCFValue(listOf())
    public override fun multivalued(): Boolean = true
}
