/*
 * Exposes jsonify_ES_ProfileLogin as a function object that writes one ES_ProfileLogin into the
 * given JSON builder and hands the registry to that extension.
 */
package circlet.client.api.impl

import circlet.client.api.auth.modules.ES_ProfileLogin
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ES_ProfileLoginJsonifier : (ES_ProfileLogin, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(receiver: ES_ProfileLogin, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        receiver.jsonify_ES_ProfileLogin(builder, registry)
    }    
}
