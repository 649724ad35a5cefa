/*
 * Describes the multi-valued integer field, which shares the INTEGER tag with IntCFType. It is
 * told apart by cfValueKClass and multivalued, and new fields start with an empty list.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFType
import circlet.platform.api.serialization.ApiSerializable
import kotlin.reflect.KClass

@ApiSerializable
class IntListCFType : CFType(integerCFTag, "Integer (multiple values)") {
    override fun cfValueKClass(): KClass<IntListCFValue> = IntListCFValue::class

    override fun emptyValue(): IntListCFValue = IntListCFValue(emptyList())

    override fun multivalued(): Boolean = true
}
