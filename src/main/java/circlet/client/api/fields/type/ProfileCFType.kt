/*
 * Describes the single-valued user field under the PROFILE tag. It pairs the tag with
 * ProfileCFValue, and new fields start with a null value.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFTag
import circlet.client.api.fields.CFType
import circlet.platform.api.serialization.ApiSerializable
import kotlin.reflect.KClass

val profileCFTag = CFTag("PROFILE")

@ApiSerializable
class ProfileCFType : CFType(profileCFTag, "User") {
    override fun cfValueKClass(): KClass<ProfileCFValue> = ProfileCFValue::class

    override fun emptyValue(): ProfileCFValue = ProfileCFValue(null)

    override fun multivalued(): Boolean = false
}
