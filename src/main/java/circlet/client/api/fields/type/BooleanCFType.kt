/*
 * Describes the boolean custom-field type. It ties the BOOLEAN tag to BooleanCFValue and holds one
 * value per field.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFTag
import circlet.client.api.fields.CFType
import circlet.platform.api.serialization.ApiSerializable
import kotlin.reflect.KClass

val booleanCFTag = CFTag("BOOLEAN")

@ApiSerializable
class BooleanCFType : CFType(booleanCFTag, "Boolean") {
    override fun cfValueKClass(): KClass<BooleanCFValue> = BooleanCFValue::class

    // New fields start as false rather than null, so BooleanCFValue.isEmpty reports them as set,
    // not empty.
    override fun emptyValue(): BooleanCFValue = BooleanCFValue(false)

    override fun multivalued(): Boolean = false
}
