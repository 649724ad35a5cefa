/*
 * Describes the single-valued URL field type, pairing the URL tag with UrlCFValue and using a null
 * link as its empty value.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFType
import circlet.client.api.fields.CFValue
import circlet.platform.api.serialization.ApiSerializable
import kotlin.reflect.KClass

@ApiSerializable
public class UrlCFType : CFType(urlCFTag, "URL") {
    override fun cfValueKClass(): KClass<out CFValue> = UrlCFValue::class
    override fun emptyValue(): CFValue = UrlCFValue(null)
    override fun multivalued(): Boolean = false
}
