/*
 * Describes the single-valued integer field, pairing the INTEGER tag with IntCFValue.
 * IntCFConstraint and IntListCFType share the same tag.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFTag
import circlet.client.api.fields.CFType
import circlet.platform.api.serialization.ApiSerializable
import kotlin.reflect.KClass

val integerCFTag = CFTag("INTEGER")

@ApiSerializable
class IntCFType : CFType(integerCFTag, "Integer") {
    override fun cfValueKClass(): KClass<IntCFValue> = IntCFValue::class

    // Null means no number has been entered.
    override fun emptyValue(): IntCFValue = IntCFValue(null)

    override fun multivalued(): Boolean = false
}
