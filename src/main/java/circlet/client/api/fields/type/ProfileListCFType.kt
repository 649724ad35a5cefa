/*
 * Describes the multi-valued user field type, which uses the same profile tag as ProfileCFValue,
 * maps to ProfileListCFValue and starts from an empty list.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFType
import circlet.platform.api.serialization.ApiSerializable
import kotlin.reflect.KClass

@ApiSerializable
public class ProfileListCFType : CFType(profileCFTag, "User (multiple values)") {
    public override fun cfValueKClass(): KClass<ProfileListCFValue> = ProfileListCFValue::class
    public override fun emptyValue(): ProfileListCFValue = ProfileListCFValue(listOf())
    public override fun multivalued(): Boolean = true
}
