/*
 * Turns jsonify_ES_DefaultProfileLoginDetails into a function object, so code that expects a
 * (value, builder, registry) serializer can write ES_DefaultProfileLoginDetails without calling
 * the extension itself.
 */
package circlet.client.api.impl

import circlet.client.api.auth.modules.ES_DefaultProfileLoginDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ES_DefaultProfileLoginDetailsJsonifier : (ES_DefaultProfileLoginDetails, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(receiver: ES_DefaultProfileLoginDetails, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        receiver.jsonify_ES_DefaultProfileLoginDetails(builder, registry)
    }    
}
