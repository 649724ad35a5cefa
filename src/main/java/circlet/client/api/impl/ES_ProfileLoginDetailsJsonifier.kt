/*
 * Wraps jsonify_ES_ProfileLoginDetails as a function object that writes ES_ProfileLoginDetails
 * into the given JSON builder, forwarding the builder and registry to the extension unchanged.
 */
package circlet.client.api.impl

import circlet.client.api.auth.modules.ES_ProfileLoginDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ES_ProfileLoginDetailsJsonifier : (ES_ProfileLoginDetails, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(receiver: ES_ProfileLoginDetails, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        receiver.jsonify_ES_ProfileLoginDetails(builder, registry)
    }    
}
