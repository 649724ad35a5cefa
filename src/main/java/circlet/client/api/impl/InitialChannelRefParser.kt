package circlet.client.api.impl

import circlet.client.api.CustomColumnValuesWithSchemaData
import circlet.client.api.InitialChannelRef
import circlet.platform.api.CallContext
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.asObject
import runtime.json.get

/**
 * The "ref" key holds the channel's selector; an absent key or an unresolvable selector gives no ref.
 */
public fun parse_InitialChannelRef(json: JsonElement, context: CallContext): InitialChannelRef {
    val ref = json.asObject().get("ref")?.let { parse_RefNullable_M2ChannelRecord(it, context) }
    return InitialChannelRef(ref)
}

/**
 * An absence's custom field goes out as the custom field value it is.
 */
public fun jsonify_CustomColumnValuesWithSchemaData(value: CustomColumnValuesWithSchemaData, __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    jsonify_CustomFieldValue(value, __builder, __registry)
}
